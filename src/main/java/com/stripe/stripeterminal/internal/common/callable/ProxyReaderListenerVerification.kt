package com.stripe.stripeterminal.internal.common.callable

import com.stripe.stripeterminal.external.callable.MobileReaderListener
import kotlin.reflect.KClass
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.full.superclasses

/**
 * Walks the listener's class hierarchy (stopping at [MobileReaderListener]) and returns whether
 * any of those classes declares a function named [methodName].
 */
internal fun MobileReaderListener?.verifyMethodImplemented(
    methodName: String
): Boolean {
    // A null listener reports nothing implemented.
    this ?: return false
    val queue = ArrayDeque<KClass<*>>().apply {
        addLast(this@verifyMethodImplemented::class)
    }

    while (queue.isNotEmpty()) {
        val clazz = queue.removeFirstOrNull() ?: continue
        // Declarations on MobileReaderListener itself, including its default bodies, never count
        // as implemented.
        if (clazz == MobileReaderListener::class) continue
        val isImplemented = clazz.declaredFunctions.any {
            it.name == methodName
        }
        if (isImplemented) return true

        // Breadth-first walk through both superclasses and interfaces.
        queue.addAll(clazz.superclasses)
    }
    return false
}
