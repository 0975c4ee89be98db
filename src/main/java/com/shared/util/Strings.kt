@file:JvmName("SharedStrings")

package com.shared.util

import com.s.dq.ByteArrayUtils

/** Upper-case hex of the bytes, two digits each. */
fun ByteArray.toHexString(): String = ByteArrayUtils.toHexString(this)

/** The priority held in the low nibble of an application priority indicator byte. */
fun Byte.toPriority(): Int = toInt() and 0x0F

/** A lazy value for single-threaded use. */
fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** Renders an object as its class name and its fields' values. */
object DebugStrings {
    @JvmStatic
    fun describe(target: Any): String {
        val fields = generateSequence<Class<*>>(target.javaClass) { it.superclass }
            .takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .joinToString(", ") { field ->
                field.isAccessible = true
                val value = field.get(target)
                "${field.name}=${if (value is ByteArray) value.toHexString() else value}"
            }
        return "${target.javaClass.simpleName}($fields)"
    }
}
