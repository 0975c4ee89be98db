package com.unionpay.kernel.kernel;

import java.io.IOException;

/** The NFC link to the card that the app hands to the kernel. */
public interface UPNfcTransceiver {
    /** Sends a command APDU and gives the card's response, status word last. */
    byte[] transceive(byte[] command) throws IOException;
}
