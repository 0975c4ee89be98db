/*
 * Queues operations under intent ids in CancelIntentManager and completes one of them. It checks
 * that cancelIntent reaches only the still-queued operations of the id it is given.
 */
package com.stripe.cancelintent

import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import org.junit.Assert.assertEquals
import org.junit.Test

class CancelIntentManagerTest {
    private val results = mutableListOf<String>()

    @Test
    fun cancelingAnIntentStopsItsQueuedOperationsOnly() {
        val manager = CancelIntentManager()
        fun op(name: String) = object : CancelableIntentOperation {
            override fun cancelIntent() { results += name }
        }
        val collect = op("collect")
        val confirm = op("confirm")
        manager.onQueueIntentOperation("pi_1", collect, AdapterType.values().first())
        manager.onQueueIntentOperation("pi_1", confirm, AdapterType.values().first())
        manager.onQueueIntentOperation("pi_2", op("other"), AdapterType.values().first())
        manager.onCompleteIntentOperation("pi_1", collect)
        manager.cancelIntent("pi_1")
        manager.cancelIntent("pi_3")
        // collect completed before the cancel and the pi_2 operation belongs to another id, so
        // only confirm is cancelled; the unknown pi_3 changes nothing.
        assertEquals(listOf("confirm"), results)
    }
}
