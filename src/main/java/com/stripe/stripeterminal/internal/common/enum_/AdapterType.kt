package com.stripe.stripeterminal.internal.common.enum_

/**
 * The kind of reader link an [com.stripe.stripeterminal.internal.common.Adapter] drives.
 */
enum class AdapterType {
    BBPOS,
    EMBEDDED,
    REMOTE,
    TTP,
}
