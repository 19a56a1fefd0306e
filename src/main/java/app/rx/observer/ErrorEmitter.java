/*
 * Disposable handed to a CompletableObserver that delivers at most one error to it. The
 * AtomicReference holds the current resource Disposable, or DISPOSED once the emitter is finished.
 * tryOnError and dispose both switch the reference to DISPOSED, so whichever runs first wins and
 * any later error is refused.
 */
package app.rx.observer;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorEmitter extends AtomicReference implements Disposable {
   private static final long serialVersionUID = -2467358622224974244L;
   public final CompletableObserver observer;

   public ErrorEmitter(CompletableObserver observer) {
      this.observer = observer;
   }

   /**
    * Returns true only for the call that swaps in DISPOSED, and the get() check skips the swap
    * when the emitter is already disposed. A null error becomes a NullPointerException. The
    * previous resource is disposed in the finally block, so it is released even if onError throws.
    */
   public final boolean tryOnError(Throwable error) {
      Throwable failure = error;
      if (error == null) {
         failure = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
      }

      if (this.get() != DisposableHelper.DISPOSED) {
         Disposable previous = (Disposable)this.getAndSet(DisposableHelper.DISPOSED);
         if (previous != DisposableHelper.DISPOSED) {
            try {
               this.observer.onError(failure);
            } finally {
               if (previous != null) {
                  previous.dispose();
               }

            }

            return true;
         }
      }

      return false;
   }

   @Override
   public final void dispose() {
      DisposableHelper.dispose(this);
   }

   @Override
   public final boolean isDisposed() {
      return DisposableHelper.isDisposed((Disposable)this.get());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ErrorEmitter.class.getSimpleName());
      builder.append("{");
      builder.append(super.toString());
      builder.append("}");
      return builder.toString();
   }
}
