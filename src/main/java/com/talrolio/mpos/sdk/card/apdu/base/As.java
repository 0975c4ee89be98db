package com.talrolio.mpos.sdk.card.apdu.base;

import com.gardatia.response.ApduResponseHandler;
import com.support.data.ResponseValidator;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;

/**
 * An {@link ApduCommand} whose response type is its only parameter: {@link #Build()} makes the
 * empty response and {@link #As(CardConnector)} runs the command.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class As<Response extends ApduResponse> extends ApduCommand {

    public As(ApduRequest request, ApduResponseHandler responseHandler, ResponseValidator<byte[]> responseValidator) {
        super(request, responseHandler, responseValidator);
    }

    public abstract Response Build();

    @Override
    public final Object createResponse() {
        return Build();
    }

    public final Response As(CardConnector cardConnector) {
        return (Response) execute(cardConnector);
    }
}
