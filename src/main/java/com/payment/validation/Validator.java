package com.payment.validation;

/** Decides whether a value is well formed. */
public interface Validator<T> {
    boolean isValid(T value);
}
