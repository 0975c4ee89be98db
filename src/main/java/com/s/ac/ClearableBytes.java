/*
 * Wraps a byte array so holders can wipe it in place through Clearable.
 */
package com.s.ac;

import com.sdk.security.Clearable;
import com.s.dt.ByteUtils;

public final class ClearableBytes implements Clearable {
  private final byte[] bytes;

  @Override
  public final void clear() {
    ByteUtils.wipe(this.bytes);
  }

  public ClearableBytes(byte[] bytes) {
    this.bytes = bytes;
  }
}
