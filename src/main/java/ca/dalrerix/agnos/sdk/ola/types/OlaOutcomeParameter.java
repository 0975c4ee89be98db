/*
 * An immutable record of a transaction outcome: the outcome, where to restart, CVM, alternate
 * interface, presence flags and two long timing values, with enums for each choice. Nested enums
 * give kernel and message ids fixed int codes through getValue. A static counter and cached seed
 * form a small seed source that reads the uptime clock only now and then.
 */
package ca.dalrerix.agnos.sdk.ola.types;

import android.os.SystemClock;

public final class OlaOutcomeParameter {

    public enum Outcome {
        None, SelectNext, TryAgain, Approved, Declined, OnlineRequest, TryAnotherInterface, EndApplication
    }

    public enum StartingPoint {
        NoStart, StartA, StartB, StartC, StartD
    }

    public enum OnlineResponseData {
        oNone, oEmv, oAny
    }

    public enum CVMethodContactless {
        None, NoCvm, Signature, OnlinePin, ConfirmationCodeVerified
    }

    public enum AlternateInterfacePreference {
        None, ContactChip, MagneticStripe
    }

    public final Outcome outcome;

    public final StartingPoint startingPoint;

    public final boolean UIReqOnOutcomePresent;
    public final boolean UIReqOnRestartPresent;
    public final boolean dataRecordPresent;
    public final boolean discretionaryDataPresent;
    public final boolean receipt;

    public final CVMethodContactless cvm;

    public final AlternateInterfacePreference alternateInterfacePreference;

    public final OnlineResponseData onlineResponseData;

    /**
     * Both long values are stored as passed; nothing here checks their range or units.
     */
    public final long fieldOffReq;
    public final long removalTimeout;

    /**
     * Parameter order differs from field order: onlineResponseData comes third, before the CVM.
     * bUIrequestOnOutcome and bUIrequestOnRestart fill the two UIReq flags. The receipt flag comes
     * before the two data-present flags.
     */
    public OlaOutcomeParameter(
            Outcome outcome,
            StartingPoint startingPoint,
            OnlineResponseData onlineResponseData,
            CVMethodContactless cvmMethod,
            boolean bUIrequestOnOutcome,
            boolean bUIrequestOnRestart,
            boolean receipt,
            boolean dataRecordPresent,
            boolean discretionaryDataPresent,
            AlternateInterfacePreference alternateInterfacePreference,
            long fieldOffReq,
            long removalTimeout
    ) {
        this.outcome = outcome;
        this.startingPoint = startingPoint;
        this.onlineResponseData = onlineResponseData;
        this.cvm = cvmMethod;
        this.UIReqOnOutcomePresent = bUIrequestOnOutcome;
        this.UIReqOnRestartPresent = bUIrequestOnRestart;
        this.receipt = receipt;
        this.dataRecordPresent = dataRecordPresent;
        this.discretionaryDataPresent = discretionaryDataPresent;
        this.alternateInterfacePreference = alternateInterfacePreference;
        this.fieldOffReq = fieldOffReq;
        this.removalTimeout = removalTimeout;
    }

    /**
     * getValue returns the fixed code in parentheses, not ordinal(). MASTERCARD has ordinal 0 but
     * value 2.
     */
    public enum OlaKernelId {
        MASTERCARD(2),
        VISA(3),
        AMEX(4),
        JCB(5),
        DISCOVER(6),
        CUP(7),
        ;

        private final int value;
        OlaKernelId(int value) { this.value = value; }
        public final int getValue() { return value; }
    }

    /**
     * The codes have gaps, so callers must use getValue rather than ordinal() to get the int.
     */
    public enum OlaMsdId {
        APPROVED(3),
        NOT_AUTHORISED(7),
        PLEASE_INSERT_OR_SWIPE_CARD(24),
        AUTHORISING_PLEASE_WAIT(27),
        INSERT_SWIPE_OR_TRY_ANOTHER_CARD(28),
        SEE_PHONE_FOR_INSTRUCTIONS(32),
        ;

        private final int value;
        OlaMsdId(int value) { this.value = value; }
        public final int getValue() { return value; }
    }

    public enum OlaContactlessTransactionStep
    {
        None,
        Preprocess,
        BuildCandidate,
        FinalSelect,
        Activate,
    }

    /**
     * Shared by every caller of nextSeed, with no synchronisation.
     */
    public static int counter=0;
    public static int cachedSeed;

    // Refreshes the cached seed from the uptime clock only every 5103092 calls
    public static int nextSeed() {
        // The first call sees counter 0, so it always reads the clock before any cached value is
        // returned. Calls 2 through 5103092 then return that value.
        int encoded_counter = counter%5103092;
        counter++;
        if(encoded_counter!=0) {
            return cachedSeed;
        } else {
            return cachedSeed = (int)SystemClock.uptimeMillis();
        }
    }
}
