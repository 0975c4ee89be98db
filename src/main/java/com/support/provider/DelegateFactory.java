package com.support.provider;

import android.content.Context;

/** Makes the delegate that serves a {@link DelegatingContentProvider}, from the application context. */
public interface DelegateFactory {
    ProviderDelegate create(Context applicationContext);
}
