package com.zaldanix.storage;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;
import com.zaldanix.outcomes.OutcomeCode;
import com.zaldanix.tlv.Parser;

/**
 * Builds the session an ended run reports: the error indication (DF8115) with the level 2 error,
 * and the user interface request data (DF8116) with the hold time given as outcome data.
 */
public class TransStateBuilder {
    public final OutcomeData outcomeData = new OutcomeData();

    /** Forgets the outcome data of an earlier outcome. */
    public void reset() {
        outcomeData.setData(null);
    }

    public CardSession build(OutcomeCode code) {
        CardSession session = new CardSession();
        session.add(new TerminalProfile2(0xDF8115, ByteArray.wrap(new byte[]{0, (byte) code.code, 0, 0, 0, 0}), null));
        byte[] uiRequest = new byte[22];
        if (outcomeData.data != null) {
            // Bytes 3 to 5: the hold time, right-aligned.
            byte[] holdTime = outcomeData.data.toByteArray();
            int length = Math.min(holdTime.length, 3);
            System.arraycopy(holdTime, holdTime.length - length, uiRequest, 5 - length, length);
        }
        session.add(new TerminalProfile2(0xDF8116, ByteArray.wrap(uiRequest), null));
        return session;
    }

    /** The data an outcome carries: the message hold time. */
    public static final class OutcomeData {
        private Parser data;

        public void setData(Parser data) {
            this.data = data;
        }
    }
}
