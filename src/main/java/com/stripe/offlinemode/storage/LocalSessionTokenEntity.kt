/*
 * Row model for an encrypted local session token tied to an account, a reader serial number and a
 * device type. equals and hashCode are written out because a data class would otherwise compare
 * the ByteArray fields by reference. id defaults to 0 until it is assigned.
 */
package com.stripe.offlinemode.storage

import java.time.Instant

/**
 * Represents an encrypted local session token, holding the encrypted data and its IV.
 */
internal data class LocalSessionTokenEntity(
    override val accountId: String,

    val serialNumber: String,

    val deviceType: String,

    override val encryptedData: ByteArray,

    override val encryptionIv: ByteArray,

    val created: Instant,

    override var id: Long = 0,
) : OfflineEntity {
    // Byte arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        // Two entities whose bytes and IV match in separate array instances count as equal,
        // because contentEquals compares elements.
        if (this === other) return true
        if (other !is LocalSessionTokenEntity) return false
        if (accountId != other.accountId) return false
        if (serialNumber != other.serialNumber) return false
        if (deviceType != other.deviceType) return false
        if (!encryptedData.contentEquals(other.encryptedData)) return false
        if (!encryptionIv.contentEquals(other.encryptionIv)) return false
        if (created != other.created) return false
        return id == other.id
    }

    /**
     * Uses the same fields as equals, with contentHashCode for the arrays, so equal entities hash
     * alike; id is a var and is included, so the hash changes if id is reassigned while the entity
     * sits in a hash set.
     */
    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + encryptedData.contentHashCode()
        result = 31 * result + encryptionIv.contentHashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
