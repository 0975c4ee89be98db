package com.s.factory;

/** Makes the message that carries a data object for a state. */
public interface MessageFactory {
    com.s.message.Message create(com.s.state.State event, com.s.tlv.DataObject dataObject);
}
