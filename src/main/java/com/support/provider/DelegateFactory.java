package com.support.provider;

import android.content.Context;

/** Builds a provider's delegate from the application context. */
public interface DelegateFactory {
    ProviderDelegate create(Context applicationContext);
}
