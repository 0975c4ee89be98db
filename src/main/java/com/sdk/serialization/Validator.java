/*
 * Generic single-method check that reports whether the given data passes.
 */
package com.sdk.serialization;

public interface Validator<DataToValidate> {
    boolean validate(DataToValidate data);
}
