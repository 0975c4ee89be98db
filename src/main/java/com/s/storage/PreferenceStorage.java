/*
 * Stores and reads string values by key in a private SharedPreferences file. The file name is
 * decoded once in the constructor. The preferences object is opened lazily on the first prefs()
 * call. decode turns each pair of chars through 16 rounds. Each half-round is a method looked up
 * in MethodCache, and another cached method moves the cursor between pairs. The static counters
 * change by fixed steps mod 128 around every call.
 */
package com.s.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sdk.cipher.CipherCursor;
import com.sdk.reflection.MethodCache;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class PreferenceStorage implements Storage {
    /**
     * Built in the constructor; its lambda runs on the first getValue call, and that
     * SharedPreferences is reused afterwards.
     */
    private final Lazy prefsLazy;
    final String prefsName;

    @Override
    public final void put(String value, String key) {
        int i = 2 % 2;
        callCounter = (prefsCounter + 29) % 128;
        // Storage declares the value first and the key second. apply updates the in-memory map at
        // once and writes to disk in the background.
        prefs().edit().putString(key, value).apply();
        callCounter = (prefsCounter + 125) % 128;
    }

    @Override
    public final String get(String key) {
        int i = 2 % 2;
        prefsCounter = (callCounter + 111) % 128;
        String string = prefs().getString(key, null);
        callCounter = (prefsCounter + 117) % 128;
        // Starting from callCounter 0 and prefsCounter 1, put sets callCounter to prefsCounter +
        // 105 and get adds 68 to it, both mod 128, while prefsCounter ends odd. So in
        // single-threaded use callCounter stays even and this branch is not taken.
        if (callCounter % 2 != 0) {
            throw null;
        }
        return string;
    }

    private final SharedPreferences prefs() {
        int i = 2 % 2;
        prefsCounter = (callCounter + 91) % 128;
        SharedPreferences it = (SharedPreferences) this.prefsLazy.getValue();
        prefsCounter = (callCounter + 79) % 128;
        return it;
    }

    /**
     * Decodes the file name first, and only wraps the file opening in prefsLazy, so construction
     * does not open the file.
     */
    public PreferenceStorage(Context context) {
        String str = "";
        Object[] result = new Object[1];
        // decode stores its text in result[0]; the first argument is how many decoded chars to
        // keep.
        decode(20 - TextUtils.lastIndexOf(str, '0', 0), str, result);
        this.prefsName = ((String) result[0]).intern();
        this.prefsLazy = LazyKt.lazy((Function0<SharedPreferences>) () ->
                context.getSharedPreferences(prefsName, Context.MODE_PRIVATE));
    }

    private static int decodeStep = 0;
    private static int blockStep = 1;
    private static int callCounter = 0;
    private static int prefsCounter = 1;
    private static char secondMixKey = '\u6feb';
    private static char secondShiftKey = '\ub722';
    private static char firstMixKey = '\u2f48';
    private static char firstShiftKey = '\ue380';

    // Decrypts the string two chars at a time; each round step runs through a reflectively resolved method.
    private static void decode(int length, String encoded, Object[] result) {
        try {
            int i = 2 % 2;
            decodeStep = (blockStep + 51) % 128;
            // blockStep starts at 1 and every block leaves it odd, so in single-threaded use odd +
            // 51 makes decodeStep even here.
            if (decodeStep % 2 != 0) {
                throw null;
            }
            // A null encoded string leaves input null, so input.length throws
            // NullPointerException, which leaves through rethrow.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            CipherCursor cursor = new CipherCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] block = new char[2];
            // Each pass reads and writes the chars at position and position + 1, so a pass that
            // starts on the last char throws ArrayIndexOutOfBoundsException. The loop ends only
            // when the cursor call at the bottom moves position to input.length or beyond.
            while (cursor.position < input.length) {
                blockStep = (decodeStep + 111) % 128;
                int delta = 58224;
                int round;
                // By the same parity trace, blockStep is odd here, so the else branch loads both
                // chars and starts at round 0.
                if (blockStep % 2 == 0) {
                    block[0] = input[cursor.position];
                    block[0] = input[cursor.position / 0];
                    round = 1;
                } else {
                    block[0] = input[cursor.position];
                    block[1] = input[cursor.position + 1];
                    round = 0;
                }
                // In each round block[1] is replaced using block[0], then block[0] using the new
                // block[1]; delta starts at 58224 and drops by 40503 per round.
                while (round < 16) {
                    decodeStep = (blockStep + 49) % 128;
                    char right = block[1];
                    // + binds tighter than ^, so this is (block[0] + delta) ^ ((block[0] << 4) +
                    // k). Here k is the low 16 bits of firstMixKey XOR the long, because the int
                    // and char casts drop the upper bits.
                    int firstMixed = block[0] + delta
                            ^ (block[0] << 4) + (char) (int) (firstMixKey ^ 0x60d58d4708335020L);
                    int firstShifted = block[0] >>> 5;
                    char firstKey = firstShiftKey;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = firstShifted;
                        args[1] = firstMixed;
                        args[0] = (int) right;
                        // Both half-rounds use this same cache key. resolve runs only when lookup
                        // returns null, with arguments taken from platform calls on constant
                        // inputs.
                        Object method = MethodCache.lookup(-1327095778);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int index = (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 23;
                            char tag = (char) (18292 - TextUtils.indexOf("", '0', 0));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodCache.resolve(index, tag,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 45426,
                                    461785819, false, "",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The target must return a boxed Character, which becomes the new
                        // block[1].
                        block[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a target's failure in InvocationTargetException, so its
                        // cause is thrown when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char left = block[0];
                    int secondMixed = block[1] + delta
                            ^ (block[1] << 4) + (char) (int) (secondMixKey ^ 0x60d58d4708335020L);
                    int secondShifted = block[1] >>> 5;
                    char secondKey = secondShiftKey;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = secondShifted;
                        args[1] = secondMixed;
                        args[0] = (int) left;
                        Object method = MethodCache.lookup(-1327095778);
                        if (method == null) {
                            method = MethodCache.resolve((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 23,
                                    (char) (18293 - View.resolveSizeAndState(0, 0, 0)),
                                    45426 - TextUtils.getCapsMode("", 0, 0), 461785819,
                                    false, "",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        block[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    delta -= 40503;
                    round++;
                }
                output[cursor.position] = block[0];
                output[cursor.position + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    // The same cursor goes in as both arguments; this is the only call in the loop
                    // that can move cursor.position.
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = MethodCache.lookup(1420008575);
                    if (method == null) {
                        int index = 23 - TextUtils.getOffsetAfter("", 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = MethodCache.resolve(index,
                                (char) (1 - (scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1)),
                                77113 - (complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1), -3934534, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps the first length chars, so length must lie between 0 and input.length, or the
            // String constructor throws.
            result[0] = new String(output, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
     * thrown without being declared. The return type lets callers write throw rethrow(t) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
