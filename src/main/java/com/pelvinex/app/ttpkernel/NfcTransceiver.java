package com.pelvinex.app.ttpkernel;

import java.io.IOException;

/** Exchanges APDUs with the card; the caller of a transaction hands it in. */
public interface NfcTransceiver {
    boolean isCardPresent();

    byte[] transceive(byte[] command) throws IOException;
}
