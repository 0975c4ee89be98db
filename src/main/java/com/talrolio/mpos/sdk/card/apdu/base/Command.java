package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;

/**
 * Command to execute, using it as an execution unit scheme can be build.
 */
public interface Command<Response> {

    /**
     * Execute command.
     *
     * @param cardConnector to open communication with card reader.
     * @return response of {@link #createResponse()} type.
     */
    Response execute(CardConnector cardConnector);

    /**
     * This method should be providing empty response which will be used for card
     * reader communication data response. The initial response should be
     * prepared and all required and needed fields must be initialized or empty
     * data structures should be created, null should be avoided. When
     * {@link #execute(CardConnector)} ends this response must be filled and presented
     * as result or previously prepared and then filled error should be
     * returned.
     *
     * @return initialized response with communication flags set to false.
     */
    Response createResponse();
}
