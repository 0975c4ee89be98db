package com.s.billing;

/** A service handle: the connection it was built on and the key that names the service. */
public final class Billing {
    public final Connect connect;
    public final String key;

    public Billing(Connect connect, String key) {
        this.connect = connect;
        this.key = key;
    }
}
