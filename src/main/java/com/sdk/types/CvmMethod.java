package com.sdk.types;

/** The cardholder verification a profile asks for. */
public enum CvmMethod {
    ONLINE_PIN, SIGNATURE, ONLINE_PIN_AND_SIGNATURE, CDCVM_ONLY, NO_CVM
}
