/*
 * Connection data for the read record flow. It holds the terminal session, state identifiers and
 * message builder given to the constructor. It also holds recordBuild, the record locator last
 * requested: ReadRecordTask writes it, and the SFI sources in ReadRecordKernel and
 * ReadRecordResponseTask read it.
 */
package com.s.readrecord;

import com.s.billing.ConnectionBase;
import com.s.client.ClientContext;
import com.s.record.RecordLocator;

import java.util.Random;

public final class ReadRecordData extends ConnectionBase {

    public static int count;

    public static int lastRandom;

    RecordLocator recordBuild;
    com.s.terminal.Session session;
    ReadRecordIds dashboardView;
    com.s.terminal.TerminalMessageBuilder dashboardInfo;

    /**
     * Constructs the ReadRecordData object
     */
    public ReadRecordData(
            ClientContext clientContext,
            com.s.terminal.Session session,
            ReadRecordIds dashboardView,
            com.s.terminal.TerminalMessageBuilder dashboardInfo
    ) {
        super(clientContext);
        this.session = session;
        this.dashboardView = dashboardView;
        this.dashboardInfo = dashboardInfo;
    }

    // Draws a new random value on every 5001672nd call and returns the cached one otherwise.
    public static int nextCounter() {
        // count is reduced before it is incremented, so the first call (count 0) draws a value and
        // the next 5001671 calls reuse it. Drawn values lie in 0..410905900.
        int tmpCount = count % 5001672;
        count++;
        if (tmpCount == 0) {
            Random r = new Random();
            lastRandom = r.nextInt(410905901);
            return lastRandom;
        }
        return lastRandom;
    }

}
