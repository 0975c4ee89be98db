/*
 * Contract for objects that turn themselves into bytes, plus a static helper that encodes those
 * bytes as a string through ByteArrayUtils.
 */
package com.sdk.serialization;

public interface ByteSerializable {
    byte[] toByteArray();

    final class DefaultImpls {
        public static String encode(ByteSerializable serializable) {
            return com.s.dq.ByteArrayUtils.encode(serializable.toByteArray());
        }

    }

    }
