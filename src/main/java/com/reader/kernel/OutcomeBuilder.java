/*
 * The outcome parameters live for the builder's whole life, while the UI request exists only after
 * startUiRequest; build hands both out as they stand.
 */
package com.reader.kernel;

import com.reader.bytes.ByteValue;
import com.reader.data.Outcome;
import com.reader.outcome.CvmType;
import com.reader.outcome.ErrorCode;

/** Collects the outcome parameters and user interface request that the kernel reports. */
public final class OutcomeBuilder {
    public final OutcomeParameters outcomeParameters = new OutcomeParameters();
    /**
     * Null until startUiRequest, so that call must come before any hold time is set; calling it
     * again discards the earlier request.
     */
    public UiRequest uiRequest;

    public void startUiRequest() {
        uiRequest = new UiRequest();
    }

    public Outcome build(ErrorCode errorCode) {
        // Passes the builder's own objects, not copies, so later changes show in outcomes already
        // built.
        return new Outcome(errorCode, outcomeParameters, uiRequest);
    }

    public static final class OutcomeParameters {
        public CvmType cvm;
        public boolean receiptRequired;

        public void setCvm(CvmType cvm) {
            this.cvm = cvm;
        }

        public void setReceiptRequired(boolean receiptRequired) {
            this.receiptRequired = receiptRequired;
        }
    }

    public static final class UiRequest {
        public ByteValue holdTime;

        public void setHoldTime(ByteValue holdTime) {
            this.holdTime = holdTime;
        }
    }
}
