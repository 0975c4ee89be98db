package com.gardatia.session;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.gardatia.getdata.ByteResultResponse;
import com.gardatia.gpo.ProcessingOptionsResponse;
import com.gardatia.namedselect.NamedSelectResponse;
import com.gardatia.putdata.PutDataResponse;
import com.sdk.readrecord.ReadRecordResponse;
import com.sdk.select.SelectResponse;

/**
 * Commands run on the current connector, so setConnector must come before any command or
 * awaitConnection.
 */
public interface CardSession {
    void awaitConnection(SessionCallback sessionCallback);

    void disableConnection();

    ByteResultResponse getData();

    CardConnector getConnector();

    ProcessingOptionsResponse getProcessingOptions(byte[] bArr);

    ProcessingOptionsResponse getProcessingOptionsData(int i, byte[] bArr);

    ProcessingOptionsResponse resumeProcessingOptions(int i, byte[] bArr);

    PutDataResponse putData(byte[] bArr);

    ReadRecordResponse readRecordAt(int i, int i2);

    ReadRecordResponse readRecord(int i, int i2);

    SelectResponse selectHex(String str);

    NamedSelectResponse selectString(String str);

    /**
     * CardSessionImpl dereferences the connector without a null check.
     */
    void setConnector(CardConnector cardConnector);
}
