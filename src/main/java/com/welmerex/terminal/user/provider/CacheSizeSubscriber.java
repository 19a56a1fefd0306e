/*
 * Observable source whose kind, fixed at construction, picks which cache task runs for each
 * subscriber.
 */
package com.welmerex.terminal.user.provider;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class CacheSizeSubscriber implements ObservableOnSubscribe {
    public final int kind;

    public CacheSizeSubscriber(int kind) {
        this.kind = kind;
    }

    // kind 0 runs the cache cleaning task, any other value the cache size task.
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // The emitter is passed straight on, so the chosen task does all emitting and ends the
        // stream itself.
        switch (this.kind) {
            case 0:
                AppCacheSizeProvider$cleanCache$1.cleanCache(emitter);
                return;
            default:
                AppCacheSizeProvider.emitCacheSize(emitter);
                return;
        }
    }
}
