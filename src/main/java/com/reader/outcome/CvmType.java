package com.reader.outcome;

/** The CVM reported in the outcome parameters. */
public enum CvmType {
    NO_CVM,
    OBTAIN_SIGNATURE,
    ONLINE_PIN,
    CONFIRMATION_CODE_VERIFIED
}
