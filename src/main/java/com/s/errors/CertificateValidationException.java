package com.s.errors;

/** A recovered public key certificate failed its checks. */
public class CertificateValidationException extends RuntimeException {
    public CertificateValidationException(String message) {
        super(message);
    }

    public CertificateValidationException(Throwable cause) {
        super(cause);
    }
}
