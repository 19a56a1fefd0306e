/*
 * Adapts one of four ImageToolViewModel queries to an RxJava Observable source. The constructor
 * stores the URI, the projection array and a selector. subscribe runs the chosen query and hands
 * it the emitter, so results flow straight to the subscriber. Nothing runs until something
 * subscribes.
 */
package com.welmerex.terminal.user.viewmodel;

import android.net.Uri;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class ImageToolDispatcher implements ObservableOnSubscribe {
    public final int classId;
    public final Uri imageUri;
    public final String[] projections;

    public ImageToolDispatcher(Uri uri, String[] projections, int classId) {
        this.classId = classId;
        this.imageUri = uri;
        this.projections = projections;
    }

    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        // Selectors 0, 1 and 2 pick their own queries; any other value, negative ones included,
        // falls through to querySimpleImages.
        switch (this.classId) {
            case 0:
                ImageToolViewModel.queryAlbumsDescending(this.imageUri, this.projections, emitter);
                return;
            case 1:
                ImageToolViewModel.queryAlbums(this.imageUri, this.projections, emitter);
                return;
            case 2:
                ImageToolViewModel.queryImages(this.imageUri, this.projections, emitter);
                return;
            default:
                ImageToolViewModel.querySimpleImages(this.imageUri, this.projections, emitter);
                return;
        }
    }
}
