/*
 * Replacement for androidx.room:room-rxjava3 (RxRoom), written for this project: the artifact is
 * not served by the registry the build uses. Only the members the app's DAO code calls.
 */
package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {

    /** The signal sent down the change stream; the query result is what subscribers get. */
    private static final Object CHANGED = new Object();

    private RxRoom() {
    }

    /**
     * Emits the result of {@code callable} at once and again after every change to one of
     * {@code tableNames}. The query runs on the database's query executor, or on its transaction
     * executor when {@code inTransaction} is true. A null result emits nothing for that round.
     */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
                                                 String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        Maybe<T> query = Maybe.fromCallable(callable);
        return createFlowable(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(changed -> query);
    }

    /** One item on subscribe and one after each invalidation of the given tables. */
    private static Flowable<Object> createFlowable(RoomDatabase database, String[] tableNames) {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(CHANGED);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposable.fromAction(
                        () -> database.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(CHANGED);
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Runs {@code callable} and hands its result to {@code emitter}; a failure, or a null
     * result, goes to the emitter as an error.
     */
    public static <T> void e(Callable<? extends T> callable, SingleEmitter<T> emitter) {
        try {
            T result = callable.call();
            if (result == null) {
                emitter.tryOnError(new NullPointerException("The query returned no result"));
            } else {
                emitter.onSuccess(result);
            }
        } catch (Throwable error) {
            emitter.tryOnError(error);
        }
    }
}
