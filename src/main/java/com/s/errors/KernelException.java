package com.s.errors;

/** A kernel step failed. */
public class KernelException extends Exception {
    public KernelException(String message) {
        super(message);
    }
}
