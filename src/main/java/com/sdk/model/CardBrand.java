package com.sdk.model;

/** The card brands the terminal action codes are chosen for. */
public enum CardBrand {
    MASTERCARD, MAESTRO, US_MAESTRO
}
