package app.rx.observer;

import N1.c;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.d_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current upstream disposable. Once DISPOSED is stored, the emitter is finished, so the
 * observer gets onError at most once.
 */
public final class ErrorEmitter extends AtomicReference implements c {
   private static final long serialVersionUID = -2467358622224974244L;
   public final M1.b_2 observer;

   public ErrorEmitter(M1.b_2 observer) {
      this.observer = observer;
   }

   public final boolean tryOnError(Throwable error) {
      Throwable failure = error;
      if (error == null) {
         failure = d_2.b("onError called with a null Throwable.");
      }

      if (this.get() != DisposableHelper.DISPOSED) {
         // getAndSet lets exactly one caller swap a live value for DISPOSED. A racing second call
         // sees DISPOSED and returns false.
         c previous = (c)this.getAndSet(DisposableHelper.DISPOSED);
         if (previous != DisposableHelper.DISPOSED) {
            try {
               this.observer.onError(failure);
            } finally {
               // The previous resource is released even if onError throws.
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
      return DisposableHelper.isDisposed((c)this.get());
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
