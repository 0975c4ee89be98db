package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.support.data.ResponseValidator;
import com.gardatia.response.ApduResponseHandler;
import com.gardatia.response.ResponseParser;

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
        implements Command, ParsingCommand<Content> {

    public static final Instruction SELECT = Instruction.SELECT;
    public static final Instruction READ_RECORD = Instruction.READ_RECORD;
    public static final Instruction GET_PROCESSING_OPTIONS = Instruction.GET_PROCESSING_OPTIONS;
    public static final Instruction RESUME_GET_PROCESSING_OPTIONS = Instruction.RESUME_GET_PROCESSING_OPTIONS;
    public static final Instruction DATA_GET_PROCESSING_OPTIONS = Instruction.DATA_GET_PROCESSING_OPTIONS;
    public static final Instruction GET_DATA = Instruction.GET_DATA;
    public static final Instruction PUT_DATA = Instruction.PUT_DATA;

    /** Header of the instruction; bit 0 of defaults takes P1 as 0, bit 1 takes P2 as 0. */
    public static RequestHeader createHeader(Instruction instruction, int p1, int defaults) {
        return instruction.toHeader((defaults & 1) != 0 ? 0 : p1, 0);
    }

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

    /** The command's own parser of the response content; null leaves it to the response handler. */
    @Override
    public ResponseParser<? extends Content> getResponseParser() {
        return null;
    }

    /** An empty response for the content and the error, unless the command makes its own. */
    @Override
    public Object createResponse() {
        return new ContentApduResponse<Content, Error>();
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
                ResponseParser<? extends Content> parser = getResponseParser();
                response.setContent(
                        (parser != null ? parser : responseHandler).parse(rawResponse.getContent()));
            } else {
                // The error is parsed from the same raw bytes that failed validation, not from a
                // separate status field.
                response.setError(
                        responseHandler.createError(rawResponse.getContent()));
            }
        } else {
            // When the connector returns no reply, the handler still builds an error from null, so
            // this case is reported through the response.
            response.setError(responseHandler.createError(null));
        }

        Object[] response2 = {response.isSuccessful(), response};

        return response;
    }
}
