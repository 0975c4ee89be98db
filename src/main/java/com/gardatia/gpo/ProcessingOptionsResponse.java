/*
 * Holds a processing-options reply, which is either parsed ProcessingOptionsData or a
 * GetProcessingOptionsError, both filled in through the ApduResponse setters. isSuccessful
 * requires that no error is set and that content is present. clear forwards to the data's clear
 * only when content exists, so a failed response can still be cleared.
 */
package com.gardatia.gpo;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.gardatia.common.Clearable;
import com.gardatia.format.ToStringHelper;

public final class ProcessingOptionsResponse implements ApduResponse, Clearable {
    public ProcessingOptionsData content;
    public GetProcessingOptionsError error;

    @Override
    public final Object getContent() {
        return getResult();
    }

    @Override
    public final ApduError getError() {
        return this.error;
    }

    @Override
    public final boolean isExecutionFailed() {
        // The failure test is delegated to the static helper on ApduResponse, with this response
        // passed in.
        return ApduResponse.Dashboard.Build(this);
    }

    @Override
    public final void setContent(Object obj) {
        this.content = (ProcessingOptionsData) obj;
    }

    @Override
    public final void setError(ApduError apduError) {
        // Narrowing cast: an ApduError that is not a GetProcessingOptionsError throws
        // ClassCastException, while null passes and clears the error.
        this.error = (GetProcessingOptionsError) apduError;
    }

    public final ProcessingOptionsData getResult() {
        return this.content;
    }

    @Override
    public final String toString() {
        return ToStringHelper.describe(this);
    }

    @Override
    public final boolean isSuccessful() {
        return this.error == null && this.content != null;
    }

    @Override
    public final void clear() {
        if (this.content != null) {
            getResult().clear();
        }
    }
}
