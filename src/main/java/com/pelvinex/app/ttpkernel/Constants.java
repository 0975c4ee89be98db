/*
 * Holds the final status strings as constants; the outer class only groups them.
 */
package com.pelvinex.app.ttpkernel;

public final class Constants {
    /**
     * Private constructors keep both classes from being created.
     */
    private Constants() {
    }

    /** The final status names the thin client gives a transaction (Transaction.finalStatus). */
    public static final class Response {
        public static final String TERMINATE = "Terminate";
        public static final String DECLINED = "Declined";
        public static final String PROCESSED = "Processed";
        public static final String APPROVED = "Approved";
        public static final String ONLINE_REQUEST = "OnlineRequest";
        public static final String TRY_ANOTHER_CARD = "TryAnotherCard";
        /**
         * Written with AID in capitals, unlike TtpOutcome's NO_MATCHING_AID.
         */
        public static final String NO_MATCHING_ACCEPTANCE_AID = "NoMatchingAcceptanceAID";

        private Response() {
        }
    }
}
