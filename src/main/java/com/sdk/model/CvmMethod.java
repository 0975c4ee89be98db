package com.sdk.model;

/** The cardholder verification the terminal action codes are chosen for. */
public enum CvmMethod {
    ONLINE_PIN, SIGNATURE, ONLINE_PIN_AND_SIGNATURE, CDCVM_ONLY, NO_CVM
}
