package com.stripe.core.stripeterminal.log

import android.util.Log

/** Writes to the Android log only. */
object AndroidLog {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}
