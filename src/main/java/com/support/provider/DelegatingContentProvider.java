package com.support.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * A content provider whose calls go to the delegate that {@link #getDelegateFactory()} builds on
 * first use.
 */
public abstract class DelegatingContentProvider extends ContentProvider {
    private ProviderDelegate delegate;

    public abstract DelegateFactory getDelegateFactory();

    @Override
    public boolean onCreate() {
        return true;
    }

    private synchronized ProviderDelegate delegate() {
        if (delegate == null) {
            delegate = getDelegateFactory().create(getContext().getApplicationContext());
        }
        return delegate;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return delegate().query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return delegate().getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return delegate().insert(uri, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return delegate().delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return delegate().update(uri, values, selection, selectionArgs);
    }
}
