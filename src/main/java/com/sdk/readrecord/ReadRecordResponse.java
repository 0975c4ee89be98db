/*
 * Holds a record read from the card and its ReadRecordError, exposed through ApduResponse's
 * generic content and error accessors. clear() wipes the record only when the response counts as
 * successful, using RecordContent's clear method.
 */
package com.sdk.readrecord;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError;
import com.sdk.debug.ObjectDescriber;
import com.sdk.security.Clearable;

public final class ReadRecordResponse implements ApduResponse, Clearable {
  private ReadRecordError error;

  public RecordContent recordContent;

  @Override
  public final Object getContent() {
    return getRecordContent();
  }

  @Override
  public final ApduError getError() {
    return this.error;
  }

  @Override
  public final void setError(ApduError error) {
    // An ApduError that is not a ReadRecordError throws ClassCastException, so only
    // ReadRecordError instances are stored.
    this.error = (ReadRecordError)error;
  }

  @Override
  public final void setContent(Object content) {
    this.recordContent = (RecordContent)content;
  }

  public final RecordContent getRecordContent() {
    return this.recordContent;
  }

  @Override
  public final boolean isSuccessful() {
    return ApduResponse.DefaultImpls.isSuccess(this);
  }

  @Override
  public final boolean isExecutionFailed() {
    return ApduResponse.DefaultImpls.isExecutionFailed(this);
  }

  @Override
  public final void clear() {
    // Clearing is tied to success, so the content of a response that is not successful is left
    // untouched.
    if (isSuccessful())
      getRecordContent().clear();
  }

  @Override
  public final String toString() {
    return ObjectDescriber.describe(this);
  }
}
