package com.talrolio.mpos.sdk.card.connectors;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Simple manager for keep and provide card connectors build for specific reader
 * type.
 */
public final class CardConnectorManager {

    /**
     * Holds one connector per type and iterates in insertion order.
     */
    public final Map<ConnectorType, CardConnector> connectors = new LinkedHashMap<>();

}
