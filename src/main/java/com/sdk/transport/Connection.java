package com.sdk.transport;

import com.stripe.proto.net.rpc.base.RpcResponse;

/**
 * Connection over which requests are executed
 */
public interface Connection {

    /**
     * To execute the call over the connection.
     * @param path Request path
     * @param headers Request header
     * @param body Request payload
     * @return The response of the call
     * @throws ConnectionException In case the call fails.
     */
    RpcResponse execute(String path, RequestHeaders headers, byte[] body) throws ConnectionException;

    /**
     * Add a new listener
     * @param listener Listener to add
     */
    void addListener(ConnectionListener listener);

    /**
     * An empty nested interface; it adds no methods to Connection and serves only as a type.
     */
    interface Callback {
    }

}
