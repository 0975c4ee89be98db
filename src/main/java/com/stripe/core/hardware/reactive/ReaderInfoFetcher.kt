/*
 * One suspending call that fetches reader info, with failure carried in the Result.
 */
package com.stripe.core.hardware.reactive

import com.stripe.hardware.status.ReaderInfo

fun interface ReaderInfoFetcher {
    suspend fun fetchReaderInfo(): Result<ReaderInfo>
}
