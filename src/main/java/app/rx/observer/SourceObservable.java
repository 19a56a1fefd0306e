package app.rx.observer;

import D2.c;
import D2.d_2;

import app.coroutine.context.i_2;

import io.reactivex.rxjava3.internal.disposables.CancellableDisposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import kotlinx.coroutines.CoroutineStart;

import z2.D_2;
import z2.W_2;

public final class SourceObservable extends M1.a {
   public final int mode;
   public final Object source;

   public SourceObservable(Object source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final void c(M1.b_2 observer) {
      switch(this.mode) {
         case 0: {
            ErrorEmitter emitter = new ErrorEmitter(observer);
            // onSubscribe comes first so the observer holds the emitter before the coroutine can
            // emit or be cancelled.
            observer.onSubscribe(emitter);
            try {
               d_2 block = (d_2)this.source;
               i_2 context = D_2.n(W_2.a, (i_2)block.b);
               c coroutine = new c(context, emitter, 0);
               D2.b_2 cancelAction = new D2.b_2(coroutine);
               // From here on, disposing the emitter runs the cancel action for this coroutine.
               DisposableHelper.set(emitter, new CancellableDisposable(cancelAction));
               CoroutineStart.DEFAULT.invoke((q2.c)block.c, coroutine, coroutine);
            } catch (Throwable error) {
               com.bumptech.glide.d_2.x(error);
               // If the emitter was already disposed, the error is handed to
               // com.bumptech.glide.c.C rather than dropped.
               if (!emitter.tryOnError(error)) {
                  com.bumptech.glide.c.C(error);
               }
            }
            return;
         }
         // Any mode other than 0 requires source to be an M1.a.
         default:
            ((M1.a)(M1.c)this.source).b(observer);
      }

   }
}
