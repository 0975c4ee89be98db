/*
 * Identifies a kernel-and-AID pair with value equality, and provides an internal default pair that
 * is built when the companion object first loads. The default AID is a literal. The default kernel
 * id comes from decode, which needs encodedChars to be filled by loadEncodedChars beforehand.
 * decode works as a fixed pipeline: it maps each table character through a method fetched from
 * MethodCache and called by reflection, takes a slice, remaps every slice character using the
 * previous output character, and then rotates, reverses and shifts the slice as the arguments
 * request, writing the resulting String into out[0].
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.s.ei.IndexHolder
import com.support.methods.MethodCache
import java.lang.reflect.Method

class Combination(
    @JvmField val kernelId: String,
    @JvmField val aid: String
) {

    companion object {
        private var encodedChars: CharArray? = null
        private val defaultKernelId: String
        private const val defaultAid = "A0000001523010"
        internal val defaultCombination: Combination

        init {
            // This has to run before decode: with encodedChars still null, the mapping step is
            // skipped and System.arraycopy on a null source throws NullPointerException.
            loadEncodedChars()
            val decoded = arrayOfNulls<Any>(1)
            decode("\u0000\u0000", false, intArrayOf(0, 2, 0, 2), decoded)
            // decode leaves its result in slot 0; intern makes equal strings share a single
            // instance.
            defaultKernelId = (decoded[0] as String).intern()
            defaultCombination = Combination(defaultKernelId, defaultAid)
        }

        @JvmStatic
        internal fun loadEncodedChars() {
            encodedChars = charArrayOf('\ucabf', '\uca94')
        }

        // Rebuilds a string from a slice of the encoded character table, using helper methods resolved at runtime.
        private fun decode(mask: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // ISO-8859-1 encodes each char as one byte, so maskBytes[i] lines up with slice
            // position i. The mask must be at least length long.
            val maskBytes = mask?.toByteArray(charset("ISO-8859-1"))
            val holder = IndexHolder()
            // params holds offset, length, shift and rotation, in that order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val transformed = CharArray(source.size)
                for (i in source.indices) {
                    val code = source[i]
                    transformed[i] = try {
                        val args = arrayOf<Any?>(code.code)
                        // The method is looked up by a numeric key, and MethodCache.load runs only
                        // when find returns null; the call is static and takes the char code.
                        var method = MethodCache.find(-1273655392)
                        if (method == null) {
                            val count = 17 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val key = (52733 - Color.red(0)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodCache.load(
                                count, key,
                                77992 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                527820133, false, "a",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, and
                        // rethrowing its cause exposes the invoked method's own exception.
                        throw e.cause ?: e
                    }
                }
                source = transformed
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset; offset plus length beyond the table size
            // throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            if (maskBytes != null) {
                val masked = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    // A mask byte of 1 selects method "b" and any other value selects "e"; both
                    // receive the current char code and the previous output char.
                    if (maskBytes[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        masked[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.find(-1583472556)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = MethodCache.load(
                                    59 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    (-16739942 - Color.rgb(0, 0, 0)).toChar(),
                                    44055 - View.resolveSize(0, 0),
                                    184437393, false, "b",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        masked[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.find(715895948)
                            if (method == null) {
                                val count = 17 - View.resolveSize(0, 0)
                                val uptime = SystemClock.uptimeMillis()
                                method = MethodCache.load(
                                    count,
                                    (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                                    12775 - TextUtils.indexOf("", '0', 0, 0),
                                    -2117345719, false, "e",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = masked[holder.index]
                    // Nothing else in this loop changes holder.index, so the loop advances, and
                    // ends, only if method "h", which is given holder in both arguments,
                    // increments it.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        var method = MethodCache.find(1932944087)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                76577 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                -665450478, false, "h",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
            // When rotation equals length, split is 0 and the array is unchanged; a rotation
            // larger than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Lowers every char code by the shift; a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - params[2]
                    holder.index++
                }
            }
            out[0] = String(chars)
        }
    }

    override fun toString(): String {
        return "Combination(kernelID=$kernelId, aid=$aid)"
    }

    /**
     * Two combinations are equal when both kernelId and aid match, which agrees with hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Combination) return false
        if (kernelId != other.kernelId) return false
        if (aid != other.aid) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash over kernelId and then aid, so swapping the two values
        // normally gives a different hash.
        var result = kernelId.hashCode()
        result = 31 * result + aid.hashCode()
        return result
    }
}
