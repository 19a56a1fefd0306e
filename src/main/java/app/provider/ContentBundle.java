/*
 * Holds a list, a Settings2 source, a DataStore and a ContentResolver in final fields; the
 * constructor stores the references as given.
 */
package app.provider;

import android.content.ContentResolver;

import java.util.List;

import store.DataStore;

public final class ContentBundle {

    public final Settings2 source;
    public final DataStore store;
    public final ContentResolver resolver;
    public final List items;

    public ContentBundle(List items, Settings2 source, DataStore store, ContentResolver resolver) {
        this.source = source;
        this.store = store;
        this.resolver = resolver;
        this.items = items;
    }

}
