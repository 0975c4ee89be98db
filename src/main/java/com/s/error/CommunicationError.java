package com.s.error;

/** How an exchange with the card failed. */
public enum CommunicationError {
    TRANSMISSION_ERROR,
    PROTOCOL_ERROR,
    TIMEOUT_ERROR
}
