/*
 * Converts a response's raw bytes into a value of type T.
 */
package com.gardatia.response;

public interface ResponseParser<T> {
    T parse(byte[] bytes);
}
