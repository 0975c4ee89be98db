/*
 * Defines a card session. Connection methods enable or disable the connector and report readiness
 * through a SessionCallback, and each card command has its own method that returns a typed
 * response. The connector used by all of these methods is supplied separately through
 * setConnector.
 */
package com.gardatia.session;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.gardatia.getdata.ByteResultResponse;
import com.gardatia.gpo.ProcessingOptionsResponse;
import com.gardatia.namedselect.NamedSelectResponse;
import com.gardatia.putdata.PutDataResponse;
import com.sdk.readrecord.ReadRecordResponse;
import com.sdk.select.SelectResponse;

public interface CardSession {
    void awaitConnection(SessionCallback sessionCallback);

    void disableConnection();

    ByteResultResponse getData();

    CardConnector getConnector();

    ProcessingOptionsResponse getProcessingOptions(byte[] data);

    ProcessingOptionsResponse getProcessingOptionsData(int p1, byte[] data);

    ProcessingOptionsResponse resumeProcessingOptions(int p1, byte[] data);

    PutDataResponse putData(byte[] data);

    ReadRecordResponse readRecordAt(int p1, int p2);

    ReadRecordResponse readRecord(int p1, int p2);

    SelectResponse selectHex(String name);

    NamedSelectResponse selectString(String name);

    void setConnector(CardConnector cardConnector);
}
