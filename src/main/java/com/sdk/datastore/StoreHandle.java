package com.sdk.datastore;

/** The open handle of a {@link DataStore}'s backing file. */
public interface StoreHandle {
}
