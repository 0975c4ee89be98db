/*
 * Checks the terminal id held under reader-store tag 154 against two bounds in the terminal store,
 * tags 24357 and 24356. When the id falls on the flagged side of a bound, it raises an alert
 * through the ReaderAlerts object under kernel-store tag 149. runChecks runs both comparisons
 * independently, so both alerts can fire in one pass. A missing bound tag skips its comparison.
 * The static threadId helper stands apart from the assessment, and its counters are shared by
 * every instance.
 */
package com.elvevo.assessment;

import com.elvevo.codec.Bytes;
import com.elvevo.core.AppContext;
import com.elvevo.data.ReaderAlerts;
import com.elvevo.logging.SdkLog;
import com.elvevo.rules.Assessment;
import com.elvevo.store.StoreSet;
import com.elvevo.store.TagStore;

import java.util.Optional;

/**
 * Compares the terminal id (tag 154) with the ids stored under tags 24357 and 24356
 * and reports the outcome.
 */
public final class PosIdAssessment implements Assessment {

    public static int callCount = 0;
    public static int cachedTid = 0;
    private final SdkLog sdkConnection =
        SdkLog.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private final TagStore primaryPort;
    private final TagStore tertiaryPort;
    private final TagStore secondaryPort;


    public PosIdAssessment(AppContext context) {
        StoreSet stores = (StoreSet) context.stores();
        this.primaryPort = stores.terminalStore();
        this.tertiaryPort = stores.readerStore();
        this.secondaryPort = stores.kernelStore();
    }

    /**
     * Returns the cached thread id, refreshing it once every 9842919 calls.
     */
    public static int threadId() {
        // slot is 0 on the first call and on every 9842919th call after it, so myTid is read on
        // calls 1, 9842920 and so on; every other call returns the cached value.
        int slot = callCount % 9842919;
        callCount++;
        if (slot == 0) {
            cachedTid = android.os.Process.myTid();
        }

        return cachedTid;
    }

    @Override
    public final Object performAssessment() {
        return runChecks();
    }

    private Optional<Void> runChecks() {
        ReaderAlerts commandProcessor = (ReaderAlerts) this.secondaryPort.get(149);
        if (this.primaryPort.get(24357) != null) {
            byte result = compareFirst();
            // Only -1 from the first comparison raises this alert. A 0 result, which also stands
            // for missing data or a failed read, does nothing.
            if (result == -1) {
                commandProcessor.onTerminalIdBelow();
            }
        }

        if (this.primaryPort.get(24356) != null) {
            byte result = compareSecond();
            if (result == 0x01) {
                commandProcessor.onTerminalIdAbove();
            }
        }
        return Optional.empty();
    }

    private byte compareFirst() {
        try {
            byte[] buff1 = this.tertiaryPort.get(154).value().bytes();
            byte[] buff2 = this.primaryPort.get(24357).value().bytes();
            // Null bytes here, or any exception (for example when tag 154 is absent), come back as
            // 0, so no alert is raised.
            if (null == buff1 || null == buff2) {
                return 0;
            }
            return Bytes.compare(buff1, buff2);
        } catch (Exception ignored) {
            return 0;
        }
    }

    private byte compareSecond() {
        try {
            byte[] buff1 = this.tertiaryPort.get(154).value().bytes();
            byte[] buff2 = this.primaryPort.get(24356).value().bytes();
            if (null == buff1 || null == buff2) {
                return 0;
            }
            return Bytes.compare(buff1, buff2);
        } catch (Exception ignored) {
            return 0;
        }
    }
}
