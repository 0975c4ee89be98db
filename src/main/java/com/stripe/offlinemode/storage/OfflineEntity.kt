package com.stripe.offlinemode.storage

/**
 * A row of the offline store whose payload is kept encrypted: the data and the IV it was encrypted
 * with, under the account it belongs to.
 */
internal interface OfflineEntity {
    val accountId: String
    val encryptedData: ByteArray
    val encryptionIv: ByteArray
    var id: Long
}
