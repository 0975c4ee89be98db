/*
 * Keeps a PUT DATA outcome in two settable fields, the card's content and an error. Both start
 * null.
 */
package com.gardatia.putdata;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

/** Reply to PUT DATA: the card's answer, or the error. */
public class PutDataResponse implements ApduResponse<Object, ApduError> {
    private Object content;
    private ApduError error;

    @Override
    public void setContent(Object content) {
        this.content = content;
    }

    @Override
    public Object getContent() {
        return content;
    }

    @Override
    public void setError(ApduError error) {
        this.error = error;
    }

    @Override
    public ApduError getError() {
        return error;
    }

    /**
     * True only when no error was set and content is present. An error alongside content still
     * counts as failure.
     */
    @Override
    public boolean isSuccessful() {
        return error == null && content != null;
    }

    /**
     * Left to Defaults.hasContentMissing, which is given this response.
     */
    @Override
    public boolean isExecutionFailed() {
        return Defaults.hasContentMissing(this);
    }
}
