/*
 * Carries the outcome of one card exchange, which is either an ApduError or a ByteResult, set by
 * the command layer through setError and setContent. The response counts as successful only when
 * no error is set and a result is present. clear forwards to the result so its bytes are wiped.
 */
package com.gardatia.getdata;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.gardatia.common.Clearable;
import com.gardatia.format.ToStringHelper;

public final class ByteResultResponse implements ApduResponse, Clearable {
    private ApduError error;
    public ByteResult result;

    @Override
    public final Object getContent() {
        return getResult();
    }

    @Override
    public final boolean isExecutionFailed() {
        return ApduResponse.Dashboard.Build(this);
    }

    @Override
    public final void setContent(Object obj) {
        // Narrowing cast: any non-null object that is not a ByteResult throws ClassCastException,
        // while null clears the result.
        this.result = (ByteResult) obj;
    }

    public final ByteResult getResult() {
        return this.result;
    }

    @Override
    public final ApduError getError() {
        return this.error;
    }

    @Override
    public final void setError(ApduError apduError) {
        this.error = apduError;
    }

    @Override
    public final String toString() {
        return ToStringHelper.describe(this);
    }

    @Override
    public final boolean isSuccessful() {
        return getError() == null && this.result != null;
    }

    @Override
    public final void clear() {
        // The null check lets clear run on a response that failed before any result was set.
        if (this.result != null) {
            getResult().clear();
        }
    }
}
