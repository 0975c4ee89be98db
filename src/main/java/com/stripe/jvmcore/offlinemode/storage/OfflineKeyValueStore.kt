package com.stripe.jvmcore.offlinemode.storage

/** Values kept for offline mode; the account the stored tokens belong to. */
fun interface OfflineKeyValueStore {
    fun getAccountId(): String?
}
