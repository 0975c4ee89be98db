package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.support.data.ResponseValidator;
import com.gardatia.response.ApduResponseHandler;

/**
 * Command to execute on card reader, before
 * {@link ApduCommand#execute(CardConnector)} is triggered all request data
 * should be prepared any useful resource which was shared with other parties
 * should be initialized. All constructor fields should provide data which
 * correspond to specific standards provided by card brand or other parties if
 * card reader only. After
 * {@link ApduCommand#execute(CardConnector)} all data coming from
 * {@link CardConnector} should
 * be processed and after execution has status completed, any all resources
 * which was created or used during execution should be disabled or freed.
 *
 * @param <Data>     representing data request class for APDU command only.
 * @param <Response> representing response class for APDU command only.
 * @param <Content>  representing response content class.
 * @param <Error>    representing response error class.
 */
public abstract class ApduCommand<
        Data,
        Response extends ApduResponse<Content, Error>,
        Content,
        Error extends ApduError>
        implements Command {

    private final ApduRequest<Data> request;
    private final ApduResponseHandler<Content, Error> responseHandler;
    private final ResponseValidator<byte[]> responseValidator;

    public ApduCommand(
            ApduRequest<Data> request,
            ApduResponseHandler<Content, Error> responseHandler,
            ResponseValidator<byte[]> responseValidator) {

        this.request = request;
        this.responseHandler = responseHandler;
        this.responseValidator = responseValidator;
    }

    @Override
    public final Response execute(CardConnector cardConnector) {

        Object[] objArray = {request};

        // Unchecked cast: createResponse must return the Response type, or callers fail later with
        // a ClassCastException.
        Response response = (Response) createResponse();
        ApduResponse<byte[], ApduError> rawResponse = cardConnector.execute(
                request);
        if (rawResponse != null) {
            // The validator sees the full raw bytes and decides whether they are parsed as content
            // or as an error.
            if (responseValidator.isValid(rawResponse.getContent())) {
                response.setContent(
                        responseHandler.parseContent(rawResponse.getContent()));
            } else {
                // The error is parsed from the same raw bytes that failed validation, not from a
                // separate status field.
                response.setError(
                        responseHandler.parseError(rawResponse.getContent()));
            }
        } else {
            // When the connector returns no reply, the handler still builds an error from null, so
            // this case is reported through the response.
            response.setError(responseHandler.parseError(null));
        }

        Object[] response2 = {response.isSuccessful(), response};

        return response;
    }
}
