/*
 * Holds the result of a card command as a wrapped byte buffer plus an optional error, exposed
 * through ApduResponse's generic content and error accessors. The success and execution-failure
 * checks are delegated to the interface's default implementations, and clear() wipes the buffer
 * when one has been set.
 */
package com.s.ac;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.sdk.debug.ObjectDescriber;
import com.sdk.security.Clearable;

import java.util.Random;

public final class BytesResponse implements ApduResponse, Clearable {
  /**
   * Counts nextSeed calls across all instances; because it starts at 0, the very first call draws
   * a new seed instead of returning the unset 0.
   */
  public static int counter;

  // Returns the cached value, drawing a new random one every 9248907 calls
  public static int nextSeed() {
    int i = counter % 9248907;
    counter++;
    if (i != 0) {
      return seed;
    }
    // The upper bound is exclusive, so a drawn seed lies between 0 and 748351152.
    return seed = new Random().nextInt(748351153);
  }

  private ApduError error;

  public ClearableBytes clearableBytes;

  public static int seed;

  @Override
  public final Object getContent() {
    return getClearableBytes();
  }

  @Override
  public final void setContent(Object content) {
    // Content that is not a ClearableBytes throws ClassCastException; null is accepted and makes
    // clear() do nothing.
    this.clearableBytes = (ClearableBytes)content;
  }

  @Override
  public final ApduError getError() {
    return this.error;
  }

  @Override
  public final void setError(ApduError error) {
    this.error = error;
  }

  private ClearableBytes getClearableBytes() {
    return this.clearableBytes;
  }

  @Override
  public final boolean isSuccessful() {
    return ApduResponse.DefaultImpls.isSuccess((ApduResponse)this);
  }

  @Override
  public final boolean isExecutionFailed() {
    return ApduResponse.DefaultImpls.isExecutionFailed((ApduResponse)this);
  }

  @Override
  public final void clear() {
    // The null check lets clear() run before any content has been set.
    if (getClearableBytes() != null)
      getClearableBytes().clear();
  }

  @Override
  public final String toString() {
    return ObjectDescriber.describe(this);
  }
}
