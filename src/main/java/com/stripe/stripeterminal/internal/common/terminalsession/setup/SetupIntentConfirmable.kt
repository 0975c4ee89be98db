package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

/** A setup intent that is already known, as a confirm step takes it. */
internal fun SetupIntent.asConfirmable(): Confirmable<SetupIntent> {
    val known = this
    return object : Confirmable<SetupIntent> {
        override val intent: SetupIntent get() = known
        override val uniqueId: String get() = known.requireOnlineOrOfflineId()
    }
}
