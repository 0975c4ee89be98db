package com.support.data;

/** Decides whether a raw card reply is parsed as content or as an error. */
public interface ResponseValidator<T> {
    boolean isValid(T response);
}
