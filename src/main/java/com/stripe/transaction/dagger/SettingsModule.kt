package com.stripe.transaction.dagger

import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.transaction.DefaultSettingsRepository

internal object SettingsModule {
    fun provideDefaultSettingsRepository(sharedPrefs: SharedPrefs): DefaultSettingsRepository = DefaultSettingsRepository(sharedPrefs)
}
