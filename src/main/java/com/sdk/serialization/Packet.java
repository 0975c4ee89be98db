/*
 * Joins byte serialization with clearing, and adds a static encoder that hands the packet to
 * ByteSerializable's string helper.
 */
package com.sdk.serialization;

public interface Packet extends ByteSerializable, Clearable {
    final class PacketEncoder {
        public static String encode(Packet packet) {
            return ByteSerializable.DefaultImpls.encode((ByteSerializable) packet);
        }

    }

    }
