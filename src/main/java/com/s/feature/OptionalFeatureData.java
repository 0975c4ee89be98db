/*
 * Holds three yes/no feature flags with value semantics: equality and hash code depend only on the
 * three flags, and an instance cannot change after construction. One public constructor copies the
 * flags from an OptionalFeatures model; the other sets all three to false.
 */
package com.s.feature;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.OptionalFeatures;

/**
 * Flags telling which optional features are supported.
 */
public final class OptionalFeatureData {
    public final boolean dataStorageSupported;
    public final boolean extendedLoggingSupported;
    public final boolean tearingRecoverySupported;


    private OptionalFeatureData(boolean dataStorageSupported, boolean extendedLoggingSupported, boolean tearingRecoverySupported) {
        this.dataStorageSupported = dataStorageSupported;
        this.extendedLoggingSupported = extendedLoggingSupported;
        this.tearingRecoverySupported = tearingRecoverySupported;
    }

    

    public OptionalFeatureData() {
        this(false, false, false);
    }




    /**
     * A null data argument throws NullPointerException on the first getter call.
     */
    public OptionalFeatureData(OptionalFeatures data) {
        this(data.getDataStorageSupported(), data.getExtendedLoggingSupported(), data.getTearingRecoverySupported());
    }


    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be an
        // OptionalFeatureData with all three flags matching.
        if (this != obj) {
            if (obj instanceof OptionalFeatureData) {
                OptionalFeatureData optionalFeatureData = (OptionalFeatureData) obj;
                if (this.dataStorageSupported == optionalFeatureData.dataStorageSupported) {
                    if (this.extendedLoggingSupported == optionalFeatureData.extendedLoggingSupported) {
                        if (this.tearingRecoverySupported == optionalFeatureData.tearingRecoverySupported) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights the flags 961, 31 and 1: all three true give (31 + 1) * 31 + 1 = 993, all false
        // give 0, and equal objects get equal hashes.
        int result = (this.dataStorageSupported ? 1 : 0) * 31;
        result = (result + (this.extendedLoggingSupported ? 1 : 0)) * 31;
        return result + (this.tearingRecoverySupported ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "OptionalFeatureData(dataStorageSupported=" + this.dataStorageSupported + ", extendedLoggingSupported=" + this.extendedLoggingSupported + ", tearingRecoverySupported=" + this.tearingRecoverySupported + ")";
    }
}
