/*
 * Holds a SELECT response's parsed data and its SelectApduError. Unlike the other responses, it
 * decides success itself instead of delegating to the interface default, while execution failure
 * still uses the default.
 */
package com.sdk.select;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.sdk.debug.ObjectDescriber;

public final class SelectResponse implements ApduResponse {
  private SelectApduError error;

  public SelectResponseData responseData;

  @Override
  public final Object getContent() {
    return getResponseData();
  }

  @Override
  public final ApduError getError() {
    return this.error;
  }

  @Override
  public final void setContent(Object content) {
    this.responseData = (SelectResponseData)content;
  }

  @Override
  public final void setError(ApduError error) {
    // An ApduError of any other type throws ClassCastException.
    this.error = (SelectApduError)error;
  }

  public final SelectResponseData getResponseData() {
    return this.responseData;
  }

  @Override
  public final boolean isSuccessful() {
    // Success needs no error and present data: with an error set the result is false, with both
    // null it is false, and only with no error and data set is it true.
    return (this.error != null || this.responseData == null) ? false : true;
  }

  @Override
  public final boolean isExecutionFailed() {
    return ApduResponse.DefaultImpls.isExecutionFailed(this);
  }

  @Override
  public final String toString() {
    return ObjectDescriber.describe(this);
  }
}
