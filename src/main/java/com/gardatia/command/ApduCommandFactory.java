/*
 * Builds the request objects that the card session sends: a processing-options command that wraps
 * raw bytes under a header the caller builds, and a SELECT request that carries the name in
 * whatever encoding the caller gives. Both methods are static, so an instance of the factory holds
 * no state.
 */
package com.gardatia.command;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ByteCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader;
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand;
import com.gardatia.gpo.ProcessingOptionsCommand;
import com.gardatia.gpoparsing.ProcessingOptionsParser;
import com.gardatia.handling.DefaultResponseHandler;

public final class ApduCommandFactory {
    /**
     * Sends data as raw bytes under the given header, with a fresh parser and handler on each
     * call.
     */
    public static ProcessingOptionsCommand processingOptionsCommand(RequestHeader requestHeader, byte[] data) {
        return new ProcessingOptionsCommand(new ApduRequest<>(requestHeader, new ByteCommandData(data), 0), new ProcessingOptionsParser(), new DefaultResponseHandler());
    }

    /**
     * Fixes the SELECT header at arguments 4 and 0, so selectHex and selectString differ only in
     * how requestData encodes the name.
     */
    public static ApduRequest<String> selectRequest(RequestData<String> requestData) {
        return new ApduRequest<>(ApduCommand.SELECT.toHeader(4, 0), requestData, 0);
    }
}
