package com.support.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/** The content provider work that a {@link DelegatingContentProvider} hands on. */
public interface ProviderDelegate {
    Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    String getType(Uri uri);

    Uri insert(Uri uri, ContentValues values);

    int delete(Uri uri, String selection, String[] selectionArgs);

    int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);
}
