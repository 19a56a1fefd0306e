/*
 * Plays two roles. As a two-argument consumer, it stores a value in a map under the key that
 * mapper computes. As a Function, it turns each input into an observable whose form depends on
 * index.
 */
package functions;

import app.rx.source.SourceObservable;
import consumer.EventConsumer;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTake;

import java.util.Map;
import java.util.Objects;

public final class KeyedMapCollector implements EventConsumer, Function {

    public final int index;
    public final Function mapper;

    public KeyedMapCollector(Function mapper, int index1) {
        this.index = index1;
        this.mapper = mapper;
    }

    /**
     * A value whose computed key equals an earlier key replaces that entry in the map.
     */
    @Override
    public void accept(Object map, Object value) {
        ((Map) map).put(mapper.apply(value), value);
    }

    @Override
    public Object apply(Object t) {
        // A null mapper result throws NullPointerException with the message for that branch. Index
        // 1 wraps the result in a SourceObservable; any other index builds an observable that
        // emits the input itself.
        switch (this.index) {
            case 1: {
                Object result = mapper.apply(t);
                Objects.requireNonNull(result, "The mapper returned a null Iterable");
                Iterable iterable = (Iterable) result;
                return new SourceObservable(iterable, 9);
            }
            default: {
                Object result = mapper.apply(t);
                Objects.requireNonNull(result, "The itemDelay returned a null ObservableSource");
                ObservableSource source = (ObservableSource) result;
                // Only the first item of the source is taken, and it is mapped to t. If the source
                // completes empty, defaultIfEmpty emits t, so t appears exactly once either way.
                // Errors from the source still pass through.
                return new ObservableTake(source, 1L).map(new ConstantValue(t)).defaultIfEmpty(t);
            }
        }
    }
}
