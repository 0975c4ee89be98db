package com.unionpay.kernel.processor;

import com.unionpay.kernel.apdu.APDUCommand;
import com.unionpay.kernel.error.KernelError;
import com.unionpay.kernel.exception.KernelException;
import com.unionpay.kernel.exception.ResponseParseException;
import com.unionpay.kernel.kernel.Outcome;
import com.unionpay.kernel.kernel.UPContactlessResult;
import com.unionpay.kernel.kernel.UPNfcTransceiver;
import com.unionpay.kernel.tlv.TlvCodec;
import com.unionpay.kernel.tlv.TlvEntry;
import com.unionpay.kernel.tlv.TlvGroup;
import com.unionpay.kernel.tlv.TlvTag;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Stand-in for the contactless kernel library's processor: its EMV processing is not rebuilt. It
 * selects the PPSE and the first application the card lists, hands that application's PDOL on as
 * a tag-and-length group, answers it from the terminal data (tags in hex) with GET PROCESSING
 * OPTIONS and ends asking for online processing.
 */
public class ContactlessProcessor {
    private static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);
    private static final String[] AMOUNT_TAGS = {"9F02", "9F03"};

    private final HashMap<String, byte[]> terminalData;

    public ContactlessProcessor(HashMap<String, byte[]> terminalData) {
        this.terminalData = terminalData;
    }

    /** The amounts given in the terminal data must be numeric; null when they are. */
    public KernelError precheck() {
        try {
            for (String tag : AMOUNT_TAGS) {
                byte[] value = terminalData.get(tag);
                if (value != null) {
                    TlvCodec.validateNumeric(value);
                }
            }
            return null;
        } catch (Exception e) {
            if (e instanceof KernelException) {
                return ((KernelException) e).error;
            }
            throw e;
        }
    }

    public void finish(UPContactlessResult output, Outcome outcome, KernelError error) {
        output.outcome = outcome;
        output.error = error;
    }

    /** Selects the application; without a PDOL it is processed here and null is returned. */
    public TlvGroup transceive(UPNfcTransceiver transceiver, UPContactlessResult output) throws KernelException, IOException {
        byte[] ppse = exchange(transceiver, new APDUCommand(0x00, 0xA4, 0x04, 0x00, PPSE, PPSE.length).getData());
        byte[] aid = find(ppse, 0, ppse.length, (short) 0x4F);
        if (aid == null) {
            throw new ResponseParseException(KernelError.PARSE_RESPONSE_ERROR);
        }
        byte[] fci = exchange(transceiver, new APDUCommand(0x00, 0xA4, 0x04, 0x00, aid, aid.length).getData());
        byte[] pdol = find(fci, 0, fci.length, (short) 0x9F38);
        if (pdol == null) {
            processingOptions(transceiver, output, new byte[0]);
            return null;
        }
        return TlvCodec.parseTlvs(pdol);
    }

    /** Each listed value comes from the terminal data, cut or zero-filled to its length. */
    public void processGroup(TlvGroup group, UPNfcTransceiver transceiver, UPContactlessResult output) throws KernelException, IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (TlvEntry entry : group.entries) {
            TlvTag tag = (TlvTag) entry;
            byte[] value = terminalData.get(tag.tag);
            data.write(value == null ? new byte[tag.length] : Arrays.copyOf(value, tag.length), 0, tag.length);
        }
        processingOptions(transceiver, output, data.toByteArray());
    }

    private void processingOptions(UPNfcTransceiver transceiver, UPContactlessResult output, byte[] data) throws KernelException, IOException {
        byte[] template = new byte[data.length + 2];
        template[0] = (byte) 0x83;
        template[1] = (byte) data.length;
        System.arraycopy(data, 0, template, 2, data.length);
        exchange(transceiver, new APDUCommand(0x80, 0xA8, 0x00, 0x00, template, template.length).getData());
        finish(output, Outcome.ONLINE_REQUEST, null);
    }

    /** The response without its status word, which must be 9000. */
    private static byte[] exchange(UPNfcTransceiver transceiver, byte[] command) throws KernelException, IOException {
        byte[] response = transceiver.transceive(command);
        int n = response == null ? 0 : response.length;
        if (n < 2 || response[n - 2] != (byte) 0x90 || response[n - 1] != 0) {
            throw new ResponseParseException(KernelError.PARSE_RESPONSE_ERROR);
        }
        return Arrays.copyOf(response, n - 2);
    }

    /** The value of the first wanted tag, searching constructed tags' contents too. */
    private static byte[] find(byte[] data, int from, int to, short wanted) {
        short[] tagLen = new short[2];
        int offset = from;
        while (offset < to) {
            int headerLen = TlvCodec.readTlvHeader(data, offset, tagLen);
            if (tagLen[0] == 0xFF) {
                return null;
            }
            int start = offset + headerLen;
            int end = Math.min(start + tagLen[1], to);
            if (tagLen[0] == wanted) {
                return Arrays.copyOfRange(data, start, end);
            }
            short firstByte = (short) (0xFF & tagLen[0] >> 8);
            if (((firstByte != 0 ? firstByte : tagLen[0]) & 0x20) > 0) {
                byte[] found = find(data, start, end, wanted);
                if (found != null) {
                    return found;
                }
            }
            offset = end;
        }
        return null;
    }
}
