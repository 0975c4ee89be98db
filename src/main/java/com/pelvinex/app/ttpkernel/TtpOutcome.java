package com.pelvinex.app.ttpkernel;

/** The final outcome of a contactless transaction. */
public enum TtpOutcome {
    APPROVED, DECLINED, ONLINE_REQUEST, TRY_ANOTHER_CARD, NO_MATCHING_AID, ABORTED
}
