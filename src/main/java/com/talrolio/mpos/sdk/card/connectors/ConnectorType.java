package com.talrolio.mpos.sdk.card.connectors;

/** The kinds of card link a reader offers. */
public enum ConnectorType {
    CONTACTLESS,
    CONTACT
}
