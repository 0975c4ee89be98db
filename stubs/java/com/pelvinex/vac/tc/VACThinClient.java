package com.pelvinex.vac.tc;

import android.content.Context;
import android.util.ArrayMap;

import com.pelvinex.vac.tc.emvconverter.EmvReader;
import com.pelvinex.vac.tc.emvconverter.Transaction;

import java.util.List;

/**
 * Plain stand-in for the thin-client EMV engine, which is not rebuilt here. A transaction keeps the
 * terminal data and CA keys it is given, starts the reader and, with a card present, selects the
 * PPSE through it; with no kernel to go on, every transaction ends terminated.
 */
public final class VACThinClient {
    private static final byte[] SELECT_PPSE = {0x00, (byte) 0xA4, 0x04, 0x00, 0x0E,
            '2', 'P', 'A', 'Y', '.', 'S', 'Y', 'S', '.', 'D', 'D', 'F', '0', '1', 0x00};
    private static final String TERMINATED = "Terminate";
    private static VACThinClient instance;

    private final ArrayMap<Object, Object> terminalData = new ArrayMap<>();
    private List caKeys;

    public interface TransactionCallback {
        void onComplete(int statusCode, Transaction transaction);

        void onProgress(int statusCode, Transaction transaction);

        void onFailure(int status, Transaction transaction);

        void onCVM(int status, Transaction transaction);
    }

    public static synchronized VACThinClient getInstance() {
        if (instance == null) {
            instance = new VACThinClient();
        }
        return instance;
    }

    public void init(Context context, String first, String second, Object listener) {
    }

    public void startTransaction(Context context, Transaction transaction, TransactionCallback callback,
            ArrayMap<Object, Object> terminalData, List caKeys) throws Exception {
        this.terminalData.putAll(terminalData);
        this.caKeys = caKeys;
        EmvReader reader = transaction.emvReader;
        reader.start();
        try {
            transaction.finalStatus = TERMINATED;
            if (!reader.isCardPresent()) {
                callback.onFailure(0, transaction);
                return;
            }
            byte[] response = reader.sendAndReceive(SELECT_PPSE);
            int sw = response.length < 2 ? 0
                    : (response[response.length - 2] & 0xFF) << 8 | (response[response.length - 1] & 0xFF);
            callback.onComplete(sw, transaction);
        } finally {
            reader.stop();
        }
    }

    public void clearInternalData() {
        terminalData.clear();
        caKeys = null;
    }
}
