/*
 * Holds a container's identifier and its content bytes as clearable data. It exposes the content
 * as its byte form and compares, hashes and prints both arrays by value.
 */
package com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage

import com.shared.bytes.wipe
import com.shared.data.ClearableData

/**
 * @suppress Internal class.
 */
internal class ContainerContent(@JvmField val containerId: ByteArray, @JvmField val content: ByteArray): ClearableData {
    /**
     * Returns the held content array itself, not a copy, and leaves containerId out.
     */
    override fun toByteArray(): ByteArray {
        return content
    }

    /**
     * Passes both arrays to wipe; since the fields and toByteArray expose those same arrays,
     * callers share whatever wipe does to them.
     */
    override fun clear() {
        containerId.wipe()
        content.wipe()
    }

    private constructor() : this(ByteArray(0), ByteArray(0))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContainerContent) return false

        // Arrays are compared by their contents here, as hashCode also uses their contents.
        if (!containerId.contentEquals(other.containerId)) return false
        if (!content.contentEquals(other.content)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = containerId.contentHashCode()
        result = 31 * result + content.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ContainerContent(containerId=${containerId.contentToString()}, content=${content.contentToString()})"
    }

}
