/*
 * Carries the four crypto services the host hands over: a configuration source, error-number
 * callbacks, a field cipher and a crypto provider. The constructor sets each one once, and its
 * getter returns it as given.
 */
package com.s.state;

import com.s.crypto.AppSdkErrnoCallbacks;
import com.s.crypto.ConfigSource;
import com.s.crypto.CryptoProvider;
import com.s.crypto.FieldCipher;

/** The crypto services the host hands the terminal. */
public final class Providers {
    private final ConfigSource configSource;
    private final AppSdkErrnoCallbacks errnoCallbacks;
    private final FieldCipher fieldCipher;
    private final CryptoProvider cryptoProvider;

    /**
     * Stores each argument as passed, without checking for null, so a missing service only shows
     * up when a caller uses it.
     */
    public Providers(ConfigSource configSource, AppSdkErrnoCallbacks errnoCallbacks, FieldCipher fieldCipher,
            CryptoProvider cryptoProvider) {
        this.configSource = configSource;
        this.errnoCallbacks = errnoCallbacks;
        this.fieldCipher = fieldCipher;
        this.cryptoProvider = cryptoProvider;
    }

    public ConfigSource getConfigSource() {
        return configSource;
    }

    public AppSdkErrnoCallbacks getErrnoCallbacks() {
        return errnoCallbacks;
    }

    public FieldCipher getFieldCipher() {
        return fieldCipher;
    }

    public CryptoProvider getCryptoProvider() {
        return cryptoProvider;
    }
}
