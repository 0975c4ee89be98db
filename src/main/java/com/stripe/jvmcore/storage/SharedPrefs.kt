package com.stripe.jvmcore.storage

import android.content.SharedPreferences

/** The SDK's key-value preferences; no first-commit line reads them yet. */
class SharedPrefs(val sharedPreferences: SharedPreferences)
