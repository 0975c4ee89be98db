/*
 * Handles the GetDol step by sending the data object from the incoming message to the context's
 * card reader. It then wraps the reader's response in a new message and dispatches it through the
 * app context. The new message keeps the incoming message's params and bundle, and it is addressed
 * to the incoming message's primary state.
 */
package com.s.dol;

import com.s.tlv.CallbackHolder;
import com.s.kernel.KernelEventContext;

public final class GetDolHandler implements com.s.step.StepHandler {

    private com.s.log.Logger logger = com.s.log.Logger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private com.s.kernel.AppContext appContext;

    public GetDolHandler(final com.s.kernel.AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public final void apply(final com.s.message.Message bundle, final KernelEventContext kernelEventContext, final com.s.engine.Engine engine) {
        // The cast holds only when the engine was built around a GetDolContext, as
        // GetDolModule.createEngine does.
        final GetDolContext dolContext = (GetDolContext) kernelEventContext;
        final CallbackHolder dspData = (CallbackHolder) bundle.step();
        final com.s.tlv.DataObject cardReaderOO = dspData.dataObject;

        // Sends the data object to the card reader and passes the response on as the next step.
        final byte[] response = dolContext.reader.transceive(com.s.tlv.DataObjects.wrap(cardReaderOO.toBytes()));
        cardReaderOO.parse();
        com.s.tlv.DataObject.fromBytes(response).parse();

        final com.gardatia.message.MessageBuilder messageBuilder = new com.gardatia.message.MessageBuilder();
        messageBuilder.step = new CallbackHolder(com.s.tlv.DataObject.fromBytes(response));
        // Params and bundle are copied from the request, so the handler that receives the reply
        // sees the same params and bundle as the request carried.
        messageBuilder.params = bundle.params();
        messageBuilder.bundle = bundle.bundle();
        messageBuilder.machine = bundle.primary();

        final com.s.message.Message message = messageBuilder.build();
        appContext.dispatch(message);
    }

}
