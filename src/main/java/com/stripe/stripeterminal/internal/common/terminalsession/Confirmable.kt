package com.stripe.stripeterminal.internal.common.terminalsession

import kotlin.reflect.KProperty

/** An intent that a confirm step reads when it runs, under the id its cancels are keyed by. */
internal interface Confirmable<T> {
    val intent: T
    val uniqueId: String

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = intent
}
