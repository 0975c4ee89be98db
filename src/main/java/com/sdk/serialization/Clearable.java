/*
 * Contract for objects that can drop their contents, as ByteArrayBuilder does.
 */
package com.sdk.serialization;

public interface Clearable {
    void clear();
}
