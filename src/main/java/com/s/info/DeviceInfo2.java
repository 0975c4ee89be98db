/*
 * Holds a label and a State whose names are both recovered at construction by decode. decode runs
 * under CipherState2's shared lock because it writes that class's static index and offset fields.
 * machine() returns the State and also steps two static counters modulo 128.
 */
package com.s.info;

import android.view.View;

import com.s.cipher.CipherState2;

public final class DeviceInfo2 {

    private static int counterA = 0;
    private static int counterB = 1;
    private static long cipherKey = 728022134911243160L;

    private final String label;
    private com.s.state.State machine;


    public DeviceInfo2() {
        // The label and the State name decode the same input with different seeds, one from this
        // platform lookup and one from getMode(0), so the two names can differ.
        final int seed = android.os.Process.getGidForName("") + 1;
        final Object[] result = new Object[1];
        decode("\u5128\u5095\ub93b\u5161\uc349\u04ae\u9e47\ube23", seed, result);
        label = ((String) result[0]).intern();
        final int mode = View.MeasureSpec.getMode(0);
        final Object[] result1 = new Object[1];
        decode("\u5128\u5095\ub93b\u5161\uc349\u04ae\u9e47\ube23", mode, result1);
        final String val = ((String) result1[0]).intern();
        machine = new com.s.state.State(com.s.state.StateId.create(), val);
    }

    public final com.s.state.State machine() {
        int mm = 2 % 2;
        int next = counterB + 123;
        counterA = next % 128;
        int or = next % 2;
        com.s.state.State component1 = machine;
        int q = counterA + 77;
        counterB = q % 128;
        q = q % 2;
        return component1;
    }

    // XOR-decodes a protected string; the first four characters serve as the mask seed.
    private static void decode(String input, int seed, Object[] out) {
        char[] chars = input != null ? input.toCharArray() : null;
        String text;
        // index and offset are static fields shared by every caller, so without the lock two
        // concurrent decodes would overwrite each other's loop position.
        synchronized (CipherState2.lock) {
            char[] decoded = CipherState2.init(cipherKey, chars, seed);
            CipherState2.index = 4;
            while (CipherState2.index < decoded.length) {
                CipherState2.offset = CipherState2.index - 4;
                // Each character from position 4 on is XORed with one of the first four
                // characters, cycling by index % 4, and with its offset times cipherKey truncated
                // to a char; for example, position 6 uses character 2 and offset 2.
                decoded[CipherState2.index] = (char) (int) (decoded[CipherState2.index] ^ decoded[CipherState2.index % 4] ^ CipherState2.offset * cipherKey);
                CipherState2.index++;
            }
            // The first four characters serve only as mask material and are dropped from the
            // result.
            text = new String(decoded, 4, decoded.length - 4);
        }
        out[0] = text;
    }
}
