package com.welmerex.terminal.user.provider;

import io.reactivex.rxjava3.internal.operators.observable.j0_2;

import observable.Publisher;

public final class CacheSizeSubscriber implements Publisher {
    /**
     * Fixed at construction; chooses which task subscribe runs.
     */
    public final int kind;

    public CacheSizeSubscriber(int kind) {
        this.kind = kind;
    }

    // kind 0 runs the cache cleaning task, any other value the cache size task.
    @Override
    public final void subscribe(j0_2 emitter) {
        switch (this.kind) {
            case 0:
                // Each branch returns, so only one task runs per subscription.
                AppCacheSizeProvider$cleanCache$1.cleanCache(emitter);
                return;
            default:
                AppCacheSizeProvider.emitCacheSize(emitter);
                return;
        }
    }
}
