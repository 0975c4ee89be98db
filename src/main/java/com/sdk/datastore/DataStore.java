package com.sdk.datastore;

import java.io.File;

/**
 * Data store backed by a file.
 */
public interface DataStore {
  /** Returns the file represented by the on-disk data store. */
  File file();

  /**
   * Returns the store's StoreHandle; file() above gives the backing file.
   */
  StoreHandle handle();
}
