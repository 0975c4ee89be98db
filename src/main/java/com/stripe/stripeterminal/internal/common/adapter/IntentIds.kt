package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.SetupIntent

/** Whether the intent was stored offline on this device. */
internal fun PaymentIntent.hasOfflineId(): Boolean = !offlineDetails?.id.isNullOrEmpty()

/** The intent's online id, else its offline id; an intent with neither is refused. */
internal fun PaymentIntent.requireOnlineOrOfflineId(): String =
    requireNotNull(id ?: offlineDetails?.id?.takeIf { it.isNotEmpty() }) { "PaymentIntent has neither an id nor an offline id" }

/** The setup intent's online id, else its offline id; an intent with neither is refused. */
internal fun SetupIntent.requireOnlineOrOfflineId(): String =
    requireNotNull(id ?: offlineDetails?.id?.takeIf { it.isNotEmpty() }) { "SetupIntent has neither an id nor an offline id" }
