package com.stripe.cots.common

import android.content.Context
import android.content.pm.ApplicationInfo

/** The reader service is not bound, so no request can reach it. */
class ReaderNotConnectedException : Exception("The reader service is not connected")

/** The reader service refused a request because the application is debuggable. */
class DebuggableException(message: String? = null) : Exception(message)

/** A debuggable application may not use the reader service. */
internal fun Context.isApplicationUnsupported(): Boolean =
    applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
