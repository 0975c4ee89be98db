/*
 * Collects ContainerContent items in insertion order and serializes them by concatenating each
 * item's content. Its companion hands out a shared id based on cached uptime.
 */
package com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage

import android.os.SystemClock
import com.shared.bytes.ByteArrayBuilder
import com.shared.data.ByteArrayConvertible
import com.shared.util.lazyFast

internal class DefaultContainerStorage: ContainerStorage, ByteArrayConvertible {

    private val lazyWriter = lazyFast { ByteArrayBuilder() }
    private val items = mutableListOf<ContainerContent>()

    override fun add(content: ContainerContent) {
        items.add(content)
    }

    /**
     * Returns a new list, so later adds don't show in it, though the items are the same objects.
     */
    override fun snapshot(): List<ContainerContent> = ArrayList(items)

    override fun toByteArray(): ByteArray = ByteArrayBuilder().also { dash -> items.forEach { dash.append(it.content) } }.toByteArray()

    companion object {
        @JvmField
        var sequence = 0
        @JvmField
        var baseId = 0

        // Refreshes the cached uptime value once every 7278194 calls.
        @JvmStatic
        val nextId: Int get() {
            // sequence starts at 0, so the first call refreshes baseId; between refreshes every
            // call returns the same baseId, and the uptime Long is truncated by toInt.
            if (sequence % 7278194 == 0) baseId = SystemClock.uptimeMillis().toInt()
            sequence++
            return baseId
        }
    }

}
