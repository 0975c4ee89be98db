package com.sdk.datastore;

import android.content.Context;

/**
 * Builds a DataStore from an Android Context.
 */
public interface DataStoreFactory {

    /**
     * Creates a data store for the given context.
     *
     * @param context Context for this data store.
     * @return data store instance.
     */
    public DataStore create(Context context);
}
