/*
 * Completable whose behaviour depends on mode. Mode 0 starts a coroutine from the source and
 * reports its outcome through an ErrorEmitter, while other modes subscribe the observer straight
 * to the source. In mode 0 the observer gets the emitter through onSubscribe before any work
 * starts. Disposing the emitter cancels the coroutine through the CancellableDisposable stored in
 * it.
 */
package app.rx.observer;

import io.reactivex.rxjava3.exceptions.Exceptions;
import D2.c;
import D2.d_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class SourceObservable extends Completable {
   public final int mode;
   public final Object source;

   public SourceObservable(Object source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final void subscribeActual(CompletableObserver observer) {
      switch(this.mode) {
         case 0: {
            ErrorEmitter emitter = new ErrorEmitter(observer);
            observer.onSubscribe(emitter);
            try {
               d_2 block = (d_2)this.source;
               // The context joins GlobalScope with the source's b field, and the source's c field
               // is the function that CoroutineStart.DEFAULT runs.
               CoroutineContext context = CoroutineContextKt.newCoroutineContext(GlobalScope.INSTANCE, (CoroutineContext)block.b);
               c coroutine = new c(context, emitter, 0);
               D2.b_2 cancelAction = new D2.b_2(coroutine);
               // This is set before the coroutine starts, so a dispose during start-up still
               // cancels it. DisposableHelper.set disposes the new resource at once if the emitter
               // is already disposed.
               DisposableHelper.set(emitter, new CancellableDisposable(cancelAction));
               CoroutineStart.DEFAULT.invoke((Function2)block.c, coroutine, coroutine);
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               // If the emitter was already disposed, the error is handed to
               // com.bumptech.glide.CommonUtils.reportError rather than dropped.
               if (!emitter.tryOnError(error)) {
                  com.bumptech.glide.CommonUtils.reportError(error);
               }
            }
            return;
         }
         // Any mode other than 0 requires source to be a Completable.
         default:
            ((Completable)(CompletableSource)this.source).subscribe(observer);
      }

   }
}
