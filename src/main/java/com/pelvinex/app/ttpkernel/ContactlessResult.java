/*
 * Holds the outcome of one contactless transaction run: a final outcome, tag-keyed byte-array data
 * split into a result map and an internal map, a deprecated error string, and copies of the last
 * command APDU and its last two status bytes. Callers share one instance through a static field:
 * getInstance() creates it on first use, and getInstance(int) replaces it. setData sends each
 * entry to one of the two maps by whether its key is listed in internalDataTags. clear resets the
 * maps and the last APDU and status bytes, but it leaves the outcome and the error unchanged.
 */
package com.pelvinex.app.ttpkernel;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.reflect.MethodCache;
import com.runtime.state.IndexHolder;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class ContactlessResult {
    // Counters driving the opaque branch checks in each member.
    private static int initCounter = 0;
    private static int initState = 1;
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static ContactlessResult contactlessResult = null;
    /**
     * Stays ABORTED until setFinalOutcome is called; clear does not reset it.
     */
    private TtpOutcome finalOutcome = TtpOutcome.ABORTED;
    /**
     * Both maps are created by the constructor and are only emptied, never replaced, so they are
     * not null on any instance.
     */
    private HashMap<String, byte[]> resultData = null;
    private HashMap<String, byte[]> internalData = null;
    private String error = null;
    private byte[] command;
    /**
     * Holds the last two bytes of the most recent response given to setLastSW; null until then and
     * after clear.
     */
    private byte[] status;
    /**
     * Keys listed here are routed by setData into internalData instead of resultData; matching
     * uses ArrayList.contains, so keys compare with String.equals. Each instance builds its own
     * list.
     */
    ArrayList<String> internalDataTags = new ArrayList<String>() {
        private static char rightShiftKey;
        private static char rightAddKey;
        private static char leftShiftKey;
        private static char leftAddKey;
        public static int callCount;
        public static int cachedValue;

        {
            // Four tag strings are built from short constants through Utils; only the first has
            // its leading zero trimmed.
            add(Utils.trimLeadingZero(Utils.shortToString((short) 170)));
            add(Utils.shortToString((short) -8447));
            add(Utils.shortToString((short) -8446));
            add(Utils.shortToString((short) -8445));
        }

        static {
            initKeys();
        }

        // Runs once at class load; decode reads the two left keys for its first half-round and the
        // two right keys for its second.
        private static void initKeys() {
            rightAddKey = '\ud112';
            rightShiftKey = '\ua614';
            leftAddKey = '\u3119';
            leftShiftKey = '\ue177';
        }

        public static int cachedRandomInt() throws Throwable {
            // The value is recomputed only when callCount is a multiple of 9140913: call 0
            // computes it, calls 1 to 9140912 return cachedValue, and call 9140913 computes it
            // again.
            int remainder = callCount % 9140913;
            callCount++;
            if (remainder != 0) {
                return cachedValue;
            }
            int value;
            try {
                Object random = Random.class.getDeclaredConstructor(null).newInstance(null);
                // TextUtils.indexOf finds no '0' in an empty string and returns -1, so length is 7
                // and decode keeps the first 7 of its 8 output chars.
                int length = TextUtils.indexOf("", '0') + 8;
                Object[] decoded = new Object[1];
                decode(length, "\u594b\u4d17\uaf6b\u52a9\u3598\u9458\u8b48\ud59f", decoded);
                // Calls a no-argument method of the new Random by reflection, using the name
                // produced by decode, and unboxes its result as an Integer.
                value = (Integer) Random.class.getMethod((String) decoded[0], null).invoke(random, null);
            } catch (Throwable e) {
                // Reflective calls wrap the real exception, so its cause is rethrown when present;
                // otherwise the original throwable is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            cachedValue = value;
            return value;
        }

        // Deciphers the string two chars at a time over 16 rounds.
        private static void decode(int length, String message, Object[] result) throws Throwable {
            // message must be non-null and have an even length, because each step reads
            // data[position] and data[position + 1].
            final char[] data = message != null ? message.toCharArray() : null;

            IndexHolder cursor = new IndexHolder();
            final char[] output = new char[data.length];
            cursor.position = 0;

            final char[] buffer = new char[2];

            while (cursor.position < data.length) {
                buffer[0] = data[cursor.position];
                buffer[1] = data[cursor.position + 1];
                // delta is reset for every pair and decreases by 40503 after each of the 16
                // rounds, so each pair goes through the same sequence of values.
                int delta = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        Object[] args = new Object[4];
                        args[3] = (int) leftShiftKey;
                        args[2] = buffer[0] >>> 5;
                        args[1] = buffer[0] + delta ^ (buffer[0] << 4) + (char) (int) (leftAddKey ^ 0x60d58d4708335020L);
                        args[0] = (int) buffer[1];
                        // The four-int method is looked up in MethodCache under a fixed key and
                        // resolved only on a cache miss.
                        Object method = MethodCache.getCached(-1327095778);
                        if (method == null) {
                            int first = 23 - TextUtils.getCapsMode("", 0, 0);
                            char second = (char) (18293 - TextUtils.indexOf("", ""));
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.resolve(first, second,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45425, 461785819,
                                    false, "d", new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // buffer[1] is updated first, and the second half-round then derives its
                        // arguments from the new buffer[1], so swapping the two halves changes the
                        // result.
                        buffer[1] = (Character) ((Method) method).invoke(null, args);

                        args = new Object[4];
                        args[3] = (int) rightShiftKey;
                        args[2] = buffer[1] >>> 5;
                        args[1] = buffer[1] + delta ^ (buffer[1] << 4) + (char) (int) (rightAddKey ^ 0x60d58d4708335020L);
                        args[0] = (int) buffer[0];
                        method = MethodCache.getCached(-1327095778);
                        if (method == null) {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            long groupPositionAgain = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.resolve((groupPosition < 0L ? -1
                                    : groupPosition == 0L ? 0 : 1) + 23,
                                    (char) (18293 - (groupPositionAgain < 0L ? -1
                                    : groupPositionAgain == 0L ? 0 : 1)),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 45426, 461785819,
                                    false, "d", new Class[]{int.class, int.class, int.class, int.class});
                        }
                        buffer[0] = (Character) ((Method) method).invoke(null, args);
                        delta -= 40503;
                    }

                    output[cursor.position] = buffer[0];
                    output[cursor.position + 1] = buffer[1];

                    // Nothing else in the loop changes cursor.position, so the loop moves forward
                    // only through this reflective call on the cursor.
                    Object[] pair = new Object[2];
                    pair[1] = cursor;
                    pair[0] = cursor;
                    Object advance = MethodCache.getCached(1420008575);
                    if (advance == null) {
                        int first = 23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
                        advance = MethodCache.resolve(first,
                                (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) + 77112,
                                -3934534, false, "c", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, pair);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed data.length, or the String constructor throws
            // IndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        }
    };

    static {
        // initCounter is still 0 here, so initState becomes 115, which is odd, and the throw below
        // is skipped.
        initState = (initCounter + 115) % 128;
        if (initState % 2 == 0) {
            throw null;
        }
    }

    ContactlessResult() {
        resultData = new HashMap<>();
        internalData = new HashMap<>();
    }

    /**
     * Ignores its argument and always installs a new empty instance, so any earlier reference
     * still held by a caller no longer matches what getInstance() returns.
     */
    public static ContactlessResult getInstance(int anInt) {
        contactlessResult = new ContactlessResult();
        ContactlessResult result = contactlessResult;
        flowCounter = (flowState + 19) % 128;
        return result;
    }

    /**
     * Creates the shared instance lazily on first call; later calls return the same object until
     * getInstance(int) replaces it.
     */
    public static ContactlessResult getInstance() {
        flowState = (flowCounter + 69) % 128;
        if (contactlessResult == null) {
            contactlessResult = new ContactlessResult();
            flowState = (flowCounter + 15) % 128;
        }
        return contactlessResult;
    }

    public TtpOutcome getFinalOutcome() {
        flowState = (flowCounter + 21) % 128;
        TtpOutcome finalOutcome = this.finalOutcome;
        if (flowState % 2 == 0) {
            int unused = 14 / 0;
        }
        return finalOutcome;
    }

    public void setFinalOutcome(TtpOutcome finalVa) {
        flowCounter = (flowState + 7) % 128;
        this.finalOutcome = finalVa;
        flowCounter = (flowState + 79) % 128;
    }

    public HashMap<String, byte[]> getData() {
        flowState = (flowCounter + 51) % 128;
        HashMap<String, byte[]> hashMap = this.resultData;
        if (flowState % 2 == 0) {
            int unused = 81 / 0;
        }
        flowState = (flowCounter + 63) % 128;
        return hashMap;
    }

    /**
     * Adds entries to the existing maps without clearing them, so a repeated key overwrites its
     * earlier value. A null map throws NullPointerException at entrySet().
     */
    public void setData(HashMap<String, byte[]> resultData) {
        flowState = (flowCounter + 85) % 128;
        Iterator<Map.Entry<String, byte[]>> it = resultData.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, byte[]> e = it.next();
            // An entry goes to exactly one of the two maps, never both.
            if (this.internalDataTags.contains(e.getKey())) {
                this.internalData.put(e.getKey(), e.getValue());
                flowCounter = (flowState + 29) % 128;
            } else {
                this.resultData.put(e.getKey(), e.getValue());
            }
        }
    }

    @Deprecated
    public String getError() {
        flowState = (flowCounter + 91) % 128;
        if (flowState % 2 == 0) {
            throw null;
        }
        String str = this.error;
        flowState = (flowCounter + 117) % 128;
        return str;
    }

    @Deprecated
    protected void setError(String error) {
        flowCounter = (flowState + 25) % 128;
        if (flowCounter % 2 != 0) {
            this.error = error;
            ((Object) null).hashCode();
        }
        this.error = error;
        flowState = (flowCounter + 89) % 128;
    }

    public HashMap<String, byte[]> getInternalData() {
        flowCounter = (flowState + 121) % 128;
        HashMap<String, byte[]> hashMap = this.internalData;
        flowState = (flowCounter + 27) % 128;
        return hashMap;
    }

    /**
     * Empties both maps in place, so map references already returned by getData or getInternalData
     * see the entries disappear.
     */
    public void clear() {
        flowCounter = (flowState + 107) % 128;
        this.resultData.clear();
        this.internalData.clear();
        this.command = null;
        this.status = null;
        flowCounter = (flowState + 119) % 128;
        if (flowCounter % 2 != 0) {
            int unused = 8 / 0;
        }
    }

    public byte[] getLastApdu() {
        flowCounter = (flowState + 57) % 128;
        byte[] bArr = this.command;
        flowCounter = (flowState + 107) % 128;
        if (flowCounter % 2 != 0) {
            int unused = 83 / 0;
        }
        return bArr;
    }

    public byte[] getLastSW() {
        flowCounter = (flowState + 9) % 128;
        byte[] bArr = this.status;
        if (flowCounter % 2 != 0) {
            int unused = 73 / 0;
        }
        return bArr;
    }

    /**
     * Allocates a new array of the same length and fills it from offset 0 through Utils.arrayCopy;
     * a null apdu throws NullPointerException at apdu.length.
     */
    public void setLastCommand(byte[] apdu) {
        flowState = (flowCounter + 111) % 128;
        this.command = new byte[apdu.length];
        Utils.arrayCopy(apdu, (short) 0, this.command, (short) 0, (short) apdu.length);
        flowState = (flowCounter + 67) % 128;
        if (flowState % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public void setLastSW(byte[] response) {
        flowState = (flowCounter + 1) % 128;
        int offset = 0;
        // Takes the last two bytes: a 5-byte response gives offset 3 and copies bytes 3 and 4,
        // while a response of length 2 or less keeps offset 0.
        if (response.length > 2) {
            offset = response.length - 2;
        }
        this.status = new byte[2];
        Utils.arrayCopy(response, (short) offset, this.status, (short) 0, (short) 2);
        flowCounter = (flowState + 67) % 128;
        if (flowCounter % 2 != 0) {
            int unused = 45 / 0;
        }
    }
}
