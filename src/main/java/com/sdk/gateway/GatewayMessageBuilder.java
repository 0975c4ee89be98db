package com.sdk.gateway;

/** Builds the gateway data an authorization message carries: the gateway's outcome and its payload. */
public final class GatewayMessageBuilder {
    public Gateway.Outcome outcome;
    private Object payload;

    public GatewayMessageBuilder with(Object payload) {
        this.payload = payload;
        return this;
    }

    public GatewayData build() {
        return new GatewayData(outcome, payload);
    }

    /** The gateway's outcome and payload. */
    public static final class GatewayData {
        public final Gateway.Outcome outcome;
        public final Object payload;

        public GatewayData(Gateway.Outcome outcome, Object payload) {
            this.outcome = outcome;
            this.payload = payload;
        }
    }
}
