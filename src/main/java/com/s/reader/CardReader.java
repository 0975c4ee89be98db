package com.s.reader;

import com.gardatia.command.ApduCommandFactory;
import com.s.callback.CompletionListener;
import com.s.selectppse.SelectPpseResponse;
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.StringCommandData;

/** The card reader that a kernel's APDU exchanges go through. */
public interface CardReader {
    /** Sends a command to the card and gives its response. */
    byte[] transceive(byte[] command);

    /** Tells the listener when the reader completes its exchange with the card. */
    void addCompletionListener(CompletionListener listener);

    /** SELECT by name, such as the PPSE. */
    default SelectPpseResponse select(String name) {
        return SelectPpseResponse.of(transceive(ApduCommandFactory.selectRequest(new StringCommandData(name)).toByteArray()));
    }

    /** SELECT of an application by its ADF name in hex. */
    default SelectPpseResponse selectApplication(String adfName) {
        return SelectPpseResponse.of(transceive(ApduCommandFactory.selectRequest(new HexStringCommandData(adfName)).toByteArray()));
    }
}
