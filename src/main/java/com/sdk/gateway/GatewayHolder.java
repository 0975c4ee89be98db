package com.sdk.gateway;

/** The application's services that hold the online gateway. */
public class GatewayHolder {
    public final Gateway gateway;

    public GatewayHolder(Gateway gateway) {
        this.gateway = gateway;
    }
}
