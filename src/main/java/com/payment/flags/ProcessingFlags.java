/*
 * Holds seven boolean flags, each set once by the constructor and read as public final fields.
 */
package com.payment.flags;

public final class ProcessingFlags {
    public final boolean cdcvmPerformed;

    public final boolean declined;

    public final boolean fallbackAllowed;

    public final boolean offlineApproved;

    public final boolean onlineApproved;

    public final boolean pinRequired;

    public final boolean signatureRequired;

    /**
     * The parameters come in a different order from the field declarations. Callers must pass them
     * positionally as listed here: onlineApproved, offlineApproved, declined, pinRequired,
     * signatureRequired, cdcvmPerformed, fallbackAllowed.
     */
    public ProcessingFlags(
            final boolean onlineApproved,
            final boolean offlineApproved,
            final boolean declined,
            final boolean pinRequired,
            final boolean signatureRequired,
            final boolean cdcvmPerformed,
            final boolean fallbackAllowed
    ) {
        this.onlineApproved = onlineApproved;
        this.offlineApproved = offlineApproved;
        this.declined = declined;
        this.pinRequired = pinRequired;
        this.signatureRequired = signatureRequired;
        this.cdcvmPerformed = cdcvmPerformed;
        this.fallbackAllowed = fallbackAllowed;
    }
}
