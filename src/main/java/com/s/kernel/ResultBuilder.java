package com.s.kernel;

import com.gardatia.kernel.CardSession;
import com.s.data.TagValue;
import com.s.result.ProcessingResult;
import com.s.store.OutcomeFactory;

import java.util.ArrayList;
import java.util.List;

/** Builds the error indication a failed selection reports, with the status word last recorded; keeps the AIDs it was given. */
public final class ResultBuilder extends OutcomeFactory {
    public final TagValue currentAid = new TagValue(new byte[0]);
    public final List<TagValue> aidHistory = new ArrayList<>();
    public final StatusHolder statusHolder = new StatusHolder();

    public CardSession build(ProcessingResult result) {
        return statusError(result.error, statusHolder.statusWord);
    }

    /** The status word of the card's last answer. */
    public static final class StatusHolder {
        public short statusWord;

        public void update(short statusWord) {
            this.statusWord = statusWord;
        }
    }
}
