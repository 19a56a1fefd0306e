/*
 * Wraps values and errors in Notification objects for a Consumer, and also adapts that same
 * Consumer into a BiFunction that passes state through.
 */
package functions;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class NotificationEmitter implements Consumer, BiFunction {

    public final int kind;
    public final Consumer observer;

    public NotificationEmitter(Consumer consumer, int index1) {
        this.kind = index1;
        this.observer = consumer;
    }

    @Override
    public void accept(Object t) throws Throwable {
        // Kind 0 treats the input as a Throwable and sends an error notification; any other kind
        // sends a next notification. A null input throws NullPointerException before the consumer
        // is called.
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) t;
                Objects.requireNonNull(error, "error is null");
                Notification notification = Notification.createOnError(error);
                this.observer.accept(notification);
                return;
            }
            default: {
                Objects.requireNonNull(t, "value is null");
                Notification notification = Notification.createOnNext(t);
                this.observer.accept(notification);
                return;
            }
        }
    }

    /**
     * Hands the emitter to the consumer and returns the same state object unchanged on every call.
     */
    @Override
    public Object apply(Object state, Object emitterObject) throws Throwable {
        Emitter emitter = (Emitter) emitterObject;
        Consumer consumer = this.observer;
        consumer.accept(emitter);
        return state;
    }
}
