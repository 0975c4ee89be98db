/*
 * Reports whether the current process name ends with a suffix that is recovered at runtime from an
 * int array. isInTapToPayProcess gets the name from getCurrentProcessName, asks decipherString for
 * the suffix and compares the two, turning any exception into false. decipherString runs a
 * 16-round Feistel-style network with two final whitening keys over pairs of ints, using keys
 * taken from decipherKey and helper methods fetched through MethodRegistry. The companion's
 * counter pairs are shared mutable state: each is advanced modulo 128 and the parity of the sum
 * picks a branch, so some paths depend on earlier calls.
 */
package com.stripe.stripeterminal.taptopay

import android.app.Application
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.support.cipher.CipherState
import com.support.reflection.MethodRegistry
import java.lang.reflect.Method

/**
 * All state and logic live in the companion object, so every caller shares the same counters.
 */
internal class TapToPay {
    companion object {
        private val TAG = TapToPay::class.simpleName

        /**
         * Byte table read by buildString, which subtracts its entries one by one to produce
         * successive bytes.
         */
        private var components: ByteArray? = null
        private var seed = 0
        /**
         * decipherState and decipherStep feed each other as (other + constant) % 128, so both stay
         * in 0..127.
         */
        private var decipherState = 0
        private var decipherStep = 1
        /**
         * checkCounter and checkStep follow the same modulo-128 scheme for the process-name check.
         */
        private var checkCounter = 0
        private var checkStep = 1
        /**
         * Key table whose entries are each passed through a registry method before use; rounds
         * read indices 0 to 17, so it needs at least 18 entries.
         */
        private var decipherKey: IntArray? = intArrayOf()

        init {
            // Starts empty rather than null, so buildString takes the branch that reads the table.
            components = byteArrayOf()
            seed = 36
        }

        @JvmStatic
        fun isInTapToPayProcess(): Boolean {
            val parity = 2 % 2
            // runCatching folds failures from the name lookup, the decoding or the cast into a
            // false result.
            val result = runCatching {
                // A null process name becomes an empty string, which ends with the suffix only if
                // the suffix is empty too.
                val currentProcessName = getCurrentProcessName() ?: ""
                val suffixLength = 14 - TextUtils.lastIndexOf("", '0')
                val encoded = intArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                // The result comes back through decoded[0] and is cast to String; a failed decode
                // throws and yields false.
                decipherString(suffixLength, encoded, decoded)
                currentProcessName.endsWith((decoded[0] as String).intern())
            }
            // On failure only the check counters move: the second assignment overwrites the first,
            // so checkCounter becomes (checkStep + 57) % 128, e.g. 58 when checkStep is 1.
            if (result.isFailure) {
                val step = checkStep + 65
                checkCounter = step % 128
                val stepParity = step % 2
                val nextStep = checkStep + 57
                checkCounter = nextStep % 128
                val nextParity = nextStep % 2
            }
            return result.getOrDefault(false)
        }

        /**
         * Starting from checkCounter 0, step is 19 (odd), so the SDK level decides; afterwards
         * nextStep is 38 (even) and the name is returned.
         */
        private fun getCurrentProcessName(): String? {
            val parity = 2 % 2
            val step = checkCounter + 19
            checkStep = step % 128
            // On even steps the SDK level is not checked
            val useApplication = if (step % 2 == 0) true else Build.VERSION.SDK_INT >= 28
            if (!useApplication) {
                try {
                    // Reflective fallback; any exception, including a missing class or method,
                    // gives null.
                    return Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName")
                        .invoke(null) as String?
                } catch (e: Exception) {
                    return null
                }
            }
            val processName = Application.getProcessName()
            val nextStep = checkStep + 19
            checkCounter = nextStep % 128
            // An odd nextStep throws instead, which isInTapToPayProcess turns into false.
            if (nextStep % 2 == 0) {
                return processName
            }
            throw NullPointerException()
        }

        // Decrypts the encoded blocks with the key table and stores the first `length` chars in out[0]
        private fun decipherString(length: Int, encoded: IntArray, out: Array<Any?>) {
            val parity = 2 % 2
            // Holds the left and right halves and the block index; the same object is handed to
            // the registry methods.
            val state = CipherState()
            val block = CharArray(4)
            // Each int splits into two 16-bit chars, so the output holds twice as many chars as
            // there are ints.
            val decoded = CharArray(encoded.size * 2)
            var key = decipherKey
            if (key != null) {
                val step = decipherStep + 9
                decipherState = step % 128
                val unpacked = if (step % 2 != 0) IntArray(key.size) else IntArray(key.size)
                val keyLength = key.size
                var index = 0
                while (index < keyLength) {
                    val indexStep = decipherState + 97
                    decipherStep = indexStep % 128
                    if (indexStep % 2 == 0) {
                        val value = key[index]
                        val unpackedValue: Int
                        try {
                            // A null lookup falls back to resolve, which receives the parameters
                            // for that id.
                            var method = MethodRegistry.lookup(-455543210)
                            if (method == null) {
                                method = MethodRegistry.resolve(
                                    37 - Color.argb(0, 0, 0, 0),
                                    (64096 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    25990 - TextUtils.lastIndexOf("", '0', 0, 0), 1337498771, false,
                                    "", arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            unpackedValue = (method as Method).invoke(null, value) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps thrown errors, so the cause is rethrown to surface
                            // the invoked method's own exception.
                            throw e.cause ?: e
                        }
                        unpacked[index] = unpackedValue
                        index--
                        continue
                    }
                    val value = key[index]
                    val unpackedValue: Int
                    try {
                        var method = MethodRegistry.lookup(-455543210)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 37,
                                (64096 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                (Process.myTid() shr 22) + 25991, 1337498771, false, "",
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        unpackedValue = (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unpacked[index] = unpackedValue
                    index++
                }
                key = unpacked
            }

            // Throws if decipherKey is null; the length comes from the unpacked copy.
            val keyLength = key!!.size
            val keys = IntArray(keyLength)
            // A second pass unpacks decipherKey again into a fresh array, so the shared field is
            // never modified.
            var source = decipherKey
            if (source != null) {
                val unpackedSource = IntArray(source.size)
                for (position in 0 until source.size) {
                    val value = source[position]
                    val unpackedValue: Int
                    try {
                        var method = MethodRegistry.lookup(-455543210)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                Color.green(0) + 37,
                                (64096 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                View.MeasureSpec.getSize(0) + 25991, 1337498771, false, "",
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        unpackedValue = (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unpackedSource[position] = unpackedValue
                }
                source = unpackedSource
            }
            System.arraycopy(source, 0, keys, 0, keyLength)

            state.index = 0
            // Nothing in this loop assigns state.index directly, so progress depends on the
            // registry call that receives state at the end of each block.
            while (state.index < encoded.size) {
                val blockStep = decipherState + 119
                decipherStep = blockStep % 128
                val blockParity = blockStep % 2
                // Each int splits into high and low chars and is rebuilt unchanged, e.g.
                // 0x00410042 gives chars 0x0041 and 0x0042 and left 0x00410042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Keys are mutated in place before and after each block, so every block sees a
                // different schedule.
                CipherState.transformKeys(keys)
                var round = 0
                // Each round XORs left with a round key, mixes it, combines the result through a
                // registry method into the new right, and moves the old right to the left.
                while (round < 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val roundValue: Int
                    try {
                        var method = MethodRegistry.lookup(316859365)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodRegistry.resolve(
                                16 - KeyEvent.normalizeMetaState(0),
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                1983 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                -1182627552, false, buildString(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        roundValue = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = roundValue
                    round++
                }
                // Swaps back to undo the last round's exchange, then whitens with keys[16] and
                // keys[17].
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val finalLeft = state.left
                val finalRight = state.right
                // ushr takes the high half without sign extension, and toChar keeps the low 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKeys(keys)
                // Four chars are written from state.index * 2, so two ints fill four slots; the
                // buffer fits when encoded has an even length.
                decoded[state.index * 2] = block[0]
                decoded[(state.index * 2) + 1] = block[1]
                decoded[(state.index * 2) + 2] = block[2]
                decoded[(state.index * 2) + 3] = block[3]
                try {
                    var method = MethodRegistry.lookup(-1824407518)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            Color.rgb(0, 0, 0) + 16777245,
                            (3792 - (Process.myTid() shr 22)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 54868,
                            941730535, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = decipherStep + 119
                decipherState = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Only the first length chars are kept; a length above the buffer size throws.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds bytes from a start value of value * 4 + 67, subtracting components entries for
         * each next byte; with count 0, as at the call above, size is 1 and it returns after one
         * byte without reading the table.
         */
        private fun buildString(count: Byte, start: Short, value: Short): String {
            val size = count * 3 + 1
            var current = value * 4 + 67
            var position = 3 - start * 2
            val source = components
            val bytes = ByteArray(size)
            // With no table the start value is mirrored against size; any size above 1 then fails
            // on the non-null read.
            if (source == null) {
                current = size + -current
            }
            var written = 0
            while (true) {
                // The increment comes first, so the first entry read is at 4 - start * 2.
                position++
                val next = written + 1
                // toByte keeps only the low 8 bits of the running value.
                bytes[written] = current.toByte()
                if (next == size) {
                    // one char per byte, high byte zero
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current += -source!![position]
                written = next
            }
        }
    }
}
