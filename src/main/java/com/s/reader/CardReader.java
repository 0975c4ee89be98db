package com.s.reader;

import com.s.callback.CompletionListener;
import com.s.selectppse.SelectPpseResponse;
import com.support.util.HexUtils;

import java.nio.charset.StandardCharsets;

/** The card reader that a kernel's APDU exchanges go through. */
public interface CardReader {
    /** Sends a command to the card and gives its response. */
    byte[] transceive(byte[] command);

    /** Tells the listener when the reader completes its exchange with the card. */
    void addCompletionListener(CompletionListener listener);

    /** SELECT by name, such as the PPSE. */
    default SelectPpseResponse select(String name) {
        return SelectPpseResponse.of(transceive(selectCommand(name.getBytes(StandardCharsets.US_ASCII))));
    }

    /** SELECT of an application by its ADF name in hex. */
    default SelectPpseResponse selectApplication(String adfName) {
        return SelectPpseResponse.of(transceive(selectCommand(HexUtils.hexToBytes(adfName))));
    }

    static byte[] selectCommand(byte[] name) {
        byte[] command = new byte[6 + name.length];
        command[1] = (byte) 0xA4;
        command[2] = 0x04;
        command[4] = (byte) name.length;
        System.arraycopy(name, 0, command, 5, name.length);
        return command;
    }
}
