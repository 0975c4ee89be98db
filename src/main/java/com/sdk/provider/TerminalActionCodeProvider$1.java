package com.sdk.provider;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.sdk.cipher.TextState;
import com.sdk.model.TransactionType2;
import com.sdk.runtime.ReflectionCache;

import java.lang.reflect.Method;

/**
 * Builds a table that turns each TransactionType2 constant into a small case number for the
 * provider's switch statements: 1 for PURCHASE_WITH_CASHBACK, 2 for PURCHASE and 3 for REFUND. The
 * static initializer sets the seed first, sizes the table to the enum, and then handles each of
 * the three constants in turn. For each one, decodeText produces a method name, that no-argument
 * method is invoked on the constant through Enum's reflection, and the returned Integer is used as
 * the table index. Every other constant keeps the default 0, which the provider's switches send to
 * their default branch.
 */
final class TerminalActionCodeProvider$1 {
    /**
     * Key passed as the second argument to the per-character conversion in decodeText; it is only
     * meaningful after initSeed has run.
     */
    private static int seed;
    /**
     * Indexed by ordinal; a 0 entry means the constant has no dedicated case.
     */
    static final int[] $SwitchMap$com$sdk$model$TransactionType2;

    static {
        try {
            // Has to come before any decodeText call, because decodeText reads seed for every
            // character it converts.
            initSeed();
            // Sized from values().length, so any ordinal returned for an existing constant has a
            // slot.
            $SwitchMap$com$sdk$model$TransactionType2 = new int[TransactionType2.values().length];
            try {
                TransactionType2 type = TransactionType2.PURCHASE_WITH_CASHBACK;
                int ordinal;
                try {
                    // Each decodeText argument is a fixed constant adjusted by the result of a
                    // platform call; together they give the length, the additive offset and the
                    // rotation for the name.
                    int length = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int offset = KeyEvent.normalizeMetaState(0) + 266;
                    int rotation = 2 - ImageFormat.getBitsPerPixel(0);
                    Object[] result = new Object[1];
                    decodeText("", length, offset, false, rotation, result);
                    // Invokes the decoded no-argument method on the constant through Enum, and
                    // unboxes the Integer result as the table index.
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when it exists to
                    // surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$sdk$model$TransactionType2[ordinal] = 1;
            } catch (NoSuchFieldError e) {}
            // Each constant sits in its own try, so a NoSuchFieldError for one constant leaves its
            // slot at 0 without stopping the others.
            try {
                TransactionType2 type = TransactionType2.PURCHASE;
                int ordinal;
                try {
                    Object[] result = new Object[1];
                    decodeText("", TextUtils.indexOf("", '0', 0, 0) + 8,
                            Color.argb(0, 0, 0, 0) + 266, false, 3 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            result);
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$sdk$model$TransactionType2[ordinal] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                TransactionType2 type = TransactionType2.REFUND;
                int ordinal;
                try {
                    float complexValue = TypedValue.complexToFloat(0);
                    // The sign of complexToFloat(0) is added to 7 to give the decoded length.
                    int length = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 7;
                    int offset = 265 - TextUtils.lastIndexOf("", '0');
                    int rotation = 3 - Color.blue(0);
                    Object[] result = new Object[1];
                    decodeText("", length, offset, false, rotation, result);
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$sdk$model$TransactionType2[ordinal] = 3;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable undeclared) {
            // Passes any checked Throwable out of the static initializer unchanged; sneakyThrow
            // throws by itself, so this throw statement only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of value characters from str and stores it in array[0]. Each character gets
     * additiveOffset added and is then passed, with seed, through a two-int method found by
     * reflection. After the loop the buffer is rotated left by maxOffset when that is positive,
     * and reversed when reversed is true. Any failure is unwrapped and rethrown unchecked.
     */
    private static void decodeText(String str, int value, int additiveOffset, boolean reversed, int maxOffset, Object[] array) {
        try {
            char[] source = str != null ? str.toCharArray() : null;
            TextState state = new TextState();
            // The loop reads source[position] for each position below value, so str has to supply
            // at least value characters.
            char[] output = new char[value];
            state.position = 0;
            Throwable error;
            decode: while (true) {
                if (state.position >= value) {
                    // Rotates left by maxOffset. For example, value 5 and shift 2 turn "abcde"
                    // into "cdeab": the first two characters go to the tail and the other three
                    // move to the front.
                    if (maxOffset > 0) {
                        state.shift = maxOffset;
                        char[] copy = new char[value];
                        System.arraycopy(output, 0, copy, 0, value);
                        System.arraycopy(copy, 0, output, value - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, output, 0, value - state.shift);
                    }
                    if (reversed) {
                        char[] reversedChars = new char[value];
                        state.position = 0;
                        while (state.position < value) {
                            // Mirror index. With value 4, position 0 takes output[3] and position
                            // 3 takes output[0].
                            reversedChars[state.position] = output[(value - state.position) - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Looks up a cached method by key and resolves it on a cache miss.
                                // The loop has no increment of its own, so its progress depends on
                                // this call, which receives state twice, advancing state.position.
                                Object method = ReflectionCache.lookup(1470467230);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ReflectionCache.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30,
                                            (char) KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", "") + 65296,
                                            -54139301, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                        output = reversedChars;
                    }
                    array[0] = new String(output);
                    return;
                }
                state.current = source[state.position];
                // Char arithmetic here wraps at 16 bits, so a large additiveOffset wraps around
                // instead of failing.
                output[state.position] = (char) (state.current + additiveOffset);
                int index = state.position;
                char c = output[index];
                int key = seed;
                char converted;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Converts the offset character together with seed through a reflected (int,
                    // int) method whose result is unboxed as a Character.
                    Object method = ReflectionCache.lookup(1505175472);
                    if (method == null) {
                        method = ReflectionCache.resolve(View.getDefaultSize(0, 0) + 31,
                                (char) (63323 - TextUtils.indexOf("", "", 0)), (KeyEvent.getMaxKeyCode() >> 16) + 65815,
                                -220770955, false, "", new Class[]{int.class, int.class});
                    }
                    converted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                output[index] = converted;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.lookup(1470467230);
                    if (method == null) {
                        method = ReflectionCache.resolve(30 - Color.argb(0, 0, 0, 0), (char) Color.red(0),
                                TextUtils.getTrimmedLength("") + 65296, -54139301, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Jumps back to the length check; only a failed call falls through to the
                    // break below.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reached only after a break in the loop, so error has always been assigned here.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initSeed() {
        // Fixed key read by every decodeText call.
        seed = 2099619632;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown without
        // being wrapped or declared.
        throw (T) thrown;
    }
}
