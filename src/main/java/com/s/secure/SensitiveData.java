package com.s.secure;

/** Card data that is wiped after use and never shown in full. */
public interface SensitiveData {
    void clear();

    byte[] toByteArray();

    /** Text for sensitive data: its class and length, not its bytes. */
    final class PacketEncoder {
        private PacketEncoder() {
        }

        public static String describe(SensitiveData data) {
            byte[] bytes = data.toByteArray();
            return data.getClass().getSimpleName() + "(" + (bytes != null ? bytes.length : 0) + " bytes)";
        }
    }
}
