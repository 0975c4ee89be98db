/*
 * Runs one contactless transaction on a shared kernel instance. performTransaction builds a
 * ContactlessProcessor from the stored terminal data and can stop early on a failed precheck or on
 * an empty or missing response group. Every failure caught along the way is turned into an ABORTED
 * outcome on the result that is returned.
 */
package com.unionpay.kernel.kernel;

import com.unionpay.kernel.error.KernelError;
import com.unionpay.kernel.exception.KernelException;
import com.unionpay.kernel.processor.ContactlessProcessor;
import com.unionpay.kernel.tlv.TlvGroup;

import java.util.HashMap;

public class UPContactlessKernel {
    /**
     * Built eagerly when the class loads, so getInstance only returns it.
     */
    private static final UPContactlessKernel upContactlessKernel = new UPContactlessKernel();
    private HashMap<String, byte[]> terminalData = new HashMap<>();
    private static final String VERSION_CODE = "1.0.1";

    public static synchronized UPContactlessKernel getInstance() {
        return upContactlessKernel;
    }

    private UPContactlessKernel() {
    }

    /**
     * Stores the caller's map reference; null is accepted because getTerminalData replaces it with
     * an empty map.
     */
    public void setTerminalData(HashMap<String, byte[]> terminalData) {
        this.terminalData = terminalData;
    }

    public HashMap<String, byte[]> getTerminalData() {
        if (this.terminalData == null) {
            this.terminalData = new HashMap<>();
        }
        return this.terminalData;
    }

    public String getVersion() {
        return VERSION_CODE;
    }

    public UPContactlessResult performTransaction(UPNfcTransceiver transceiver, boolean precheck) {
        ContactlessProcessor processor = new ContactlessProcessor(getTerminalData());
        UPContactlessResult output = new UPContactlessResult();

        try {
            KernelError precheckError = null;
            // Short-circuiting means precheck runs only when a transceiver exists and precheck is
            // true, and precheckError is set only in that case.
            if (transceiver == null || (precheck && (precheckError = processor.precheck()) != null)) {
                processor.finish(output, Outcome.ABORTED, transceiver == null ? KernelError.NULL_TRANSCEIVER : precheckError);
                return output;
            }

            // A null group returns the result as transceive left it.
            TlvGroup outGroup = processor.transceive(transceiver, output);
            if (outGroup == null) {
                return output;
            }

            // An empty group likewise returns without processing.
            if (outGroup.entries.isEmpty()) {
                return output;
            }

            processor.processGroup(outGroup, transceiver, output);
        } catch (Exception e) {
            if (e instanceof KernelException) {
                processor.finish(output, Outcome.ABORTED, ((KernelException) e).error);
            } else {
                processor.finish(output, Outcome.ABORTED, KernelError.UNKNOWN);
            }
        }
        return output;
    }

}
