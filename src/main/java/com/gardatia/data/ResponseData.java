/*
 * Exposes the raw bytes of a response together with their length.
 */
package com.gardatia.data;

public interface ResponseData {
    byte[] getBytes();

    int getLength();
}
