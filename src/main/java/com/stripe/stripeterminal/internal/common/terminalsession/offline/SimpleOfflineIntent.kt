/*
 * Serializable record of one offline API request: optional offline and intent ids, request type,
 * creation instant and a forwarded flag.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.offline

import com.stripe.proto.model.offline_mode.OfflineApiRequest
import java.io.Serializable
import java.time.Instant

internal data class SimpleOfflineIntent(
    val offlineId: String?,
    val intentId: String?,
    val type: OfflineApiRequest.ApiRequestType,
    val createdAt: Instant,
    val forwarded: Boolean,
) : Serializable
