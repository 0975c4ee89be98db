package com.sdk.datastore;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class DataStoreFiles {

  /**
   * Writes the given data to the data store's file through a temporary file.
   *
   * @param datastore Data store.
   * @param data Data, as bytes.
   */
  public static final void write(DataStore datastore, byte[] data) throws IOException {
    File path = datastore.file();

    // The temporary file sits in the target's own directory, so renameTo does not cross file
    // systems when it replaces the target.
    File fresh = File.createTempFile(path.getName(), ".tmp", path.getParentFile());
    try {
      try (FileOutputStream stream = new FileOutputStream(fresh)) {
        stream.write(data);
        // Data is flushed to disk before the rename, so the real name never shows partly written
        // data.
        stream.getFD().sync();
      }

      if (!fresh.renameTo(path)) {
        throw new IOException("Failed to rename " + fresh.getName() + " to " + path.getName());
      }

      return ;
    } catch (Throwable e) {
      // Any failure, including a failed rename, removes the temporary file and rethrows.
      fresh.delete();
      throw e;
    }
  }

  /** Returns a read-only file descriptor for the data in this file store. */
  public static final ParcelFileDescriptor openReadOnly(DataStore datastore) throws FileNotFoundException {
    return ParcelFileDescriptor.open(datastore.file(), ParcelFileDescriptor.MODE_READ_ONLY);
  }
}
