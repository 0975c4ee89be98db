package com.lorlatec.response;

import com.gardatia.gpo.ProcessingOptionsResponse;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

/** A processing-options response together with the account data of the run it belongs to. */
public final class ResponseResult {
    public final ProcessingOptionsResponse source;
    public final ProcessingData.CardData accountData;

    public ResponseResult(ProcessingOptionsResponse source, ProcessingData.CardData accountData) {
        this.source = source;
        this.accountData = accountData;
    }
}
