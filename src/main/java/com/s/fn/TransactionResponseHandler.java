/*
 * Screens the card's response before the next ChainedHandler runs. apply reads Tag9F26 and Tag9F27
 * from the object store and TagDF8114 and Tag95 from the card data store, then branches in a fixed
 * order: a missing Tag9F26 or Tag9F27 gives CARD_DATA_MISSING, an error flagged by Tag9F27 gives
 * CARD_DATA_ERROR or a handover depending on TagDF8114, a card data error alone gives
 * CARD_DATA_ERROR, and extended mode updates Tag57 before the handover. Outcomes are sent through
 * sendResponse and never reach the next handler.
 */
package com.s.fn;

import com.zaldanix.builders.MessageBuilders;
import com.zaldanix.builders.ProcessMessageBuilder;
import com.zaldanix.callbacks.CompletionListener;
import com.zaldanix.kernels.KernelId;
import com.zaldanix.logging.SdkLogger;
import com.zaldanix.messages.ProcessMessage;
import com.zaldanix.outcomes.OutcomeCode;
import com.zaldanix.pipeline.ResponseHandler;
import com.s.fy.SdkHandler;
import com.zaldanix.session.AppContext;
import com.zaldanix.session.SessionState;
import com.zaldanix.state.FiState;
import com.zaldanix.storage.StoreSet;
import com.zaldanix.storage.TagStore;
import com.zaldanix.storage.TransStateBuilder;
import com.gardatia.kernel.BasicHandler;
import com.gardatia.kernel.CardSession;
import com.zaldanix.tags.Tag57;
import com.zaldanix.tags.Tag8F;
import com.zaldanix.tags.Tag95;
import com.zaldanix.tags.Tag9F26;
import com.zaldanix.tags.Tag9F27;
import com.zaldanix.tags.TagDF8114;
import com.zaldanix.tags.TagDF8302;
import com.zaldanix.tags.TagDF8306;
import com.gardatia.kernel.TerminalProfile2;
import com.zaldanix.tlv.ByteUtils;
import com.zaldanix.tlv.Parser;

public final class TransactionResponseHandler implements ResponseHandler {

    private SdkLogger logger = SdkLogger.create("ContactlessReaderSdk::core",
            this.getClass().getSimpleName(), "3.0.4");

    private AppContext appContext;
    private TagStore cardDataStore;
    private TagStore objectStore;
    private TagStore terminalStore;
    private TransStateBuilder stateBuilder;
    private ChainedHandler nextHandler;

    public TransactionResponseHandler(AppContext appContext, ChainedHandler nextHandler) {
        this.appContext = appContext;
        this.cardDataStore = ((StoreSet) appContext.getStores()).getCardDataStore();
        this.objectStore = ((StoreSet) appContext.getStores()).getObjectStore();
        this.terminalStore = ((StoreSet) appContext.getStores()).getTerminalStore();
        this.stateBuilder = ((StoreSet) appContext.getStores()).stateBuilder;
        this.nextHandler = nextHandler;
    }

    @Override
    public void apply(ProcessMessage message, SessionState session, CompletionListener paymentMessage) {

        FiState fiState = (FiState) session;

        Tag9F26 tag9F26 = (Tag9F26) objectStore.get(Integer.valueOf(40742));

        Tag9F27 tag9F27 = (Tag9F27) objectStore.get(Integer.valueOf(40743));

        TagDF8114 tagDF8114 = (TagDF8114) cardDataStore.get(Integer.valueOf(14647572));

        Tag95 tag95 = (Tag95) cardDataStore.get(Integer.valueOf(149));

        // Read before any branch, so the terminal store entry must exist on every path, including
        // the plain handover.
        Parser tlv = terminalStore.get(Integer.valueOf(14647597)).getValue();

        // required card data missing?
        if (tag9F26 == null || tag9F27 == null) {

            // Each outcome branch resets the shared builder first, then sets the outcome data and
            // builds the state.
            TransStateBuilder builder = stateBuilder;
            builder.reset();
            builder.outcomeData.setData(tlv);

            CardSession state = builder.build(OutcomeCode.CARD_DATA_MISSING);
            sendResponse(state, fiState, paymentMessage);
            return;
        }

        // any Transaction error?
        else if (tag9F27.indicatesError() == true) {

            // From this branch on, TagDF8114 is used without a null check. When Tag9F27 flags an
            // error, only a card data error that TagDF8114 also marks as indicated ends here;
            // otherwise the response still goes to the next handler, and either way apply returns.
            if (tagDF8114.isErrorIndicated() && tagDF8114.hasCardDataError()) {

                //error in data received from the card tap
                TransStateBuilder builder = stateBuilder;
                builder.reset();
                builder.outcomeData.setData(tlv);
                CardSession sessionState = builder.build(OutcomeCode.CARD_DATA_ERROR);
                sendResponse(sessionState, fiState, paymentMessage);

            }
            else {
                // hand over to the next handler
                this.nextHandler.apply(message, fiState, paymentMessage);
            }
            return;
        }
        // any card data error?
        else if (tagDF8114.hasCardDataError()) {

            //error in data received from the card tap
            TransStateBuilder builder = stateBuilder;
            builder.reset();
            builder.outcomeData.setData(tlv);
            CardSession state = builder.build(OutcomeCode.CARD_DATA_ERROR);
            sendResponse(state, fiState, paymentMessage);
            return;
        }
        // extended mode: pass additional values to tag 57
        else if (tag95.isExtendedMode()) {

            Tag57 tag57 = (Tag57) objectStore
                    .get(Integer.valueOf(87));

            // With no Tag57, extended mode skips the update and goes straight to the next handler.
            if (tag57 != null) {

                TerminalProfile2 tvr = (Tag8F) objectStore
                        .get(Integer.valueOf(143));
                Parser tvrTlv = (tvr != null) ? tvr.getValue() : null;

                TerminalProfile2 cvm = (BasicHandler) cardDataStore
                        .get(Integer.valueOf(14648071));

                // The TagDF8302 value must hold at least four bytes: byte 1 gives pdol and bytes 2
                // and 3 give atc.
                byte twoBytes[] = ((TagDF8302) objectStore
                        .get(Integer.valueOf(14648066))).getValue().toByteArray();

                int atc = ByteUtils.toUnsignedShort(twoBytes[2], twoBytes[3]);

                int pdol = ByteUtils.toInt(new byte[]{twoBytes[1]});

                long timeTaken = ByteUtils.toLong(((TagDF8306) cardDataStore
                        .get(Integer.valueOf(14648070))).getValue().toByteArray());

                // cs is the time value divided by ten, capped at 999: 4567 gives 456, while 10000
                // gives 1000 by integer division and is capped to 999.
                int cs = timeTaken / 10L > 999L ? 999 : (int) Math.floor(timeTaken / 10.0);

                tag57.update(tvrTlv, cvm.getValue(),
                        atc, pdol, cs);
            }
        }

        //call next handler
        this.nextHandler.apply(message, fiState, paymentMessage);
    }

    /**
     * Sends the outcome as a message built by the builder registered for the session's kernel id,
     * then completes the listener; with no registered builder it throws SecurityException and the
     * listener is not completed.
     */
    private void sendResponse(CardSession State,
            FiState fiState,
            final CompletionListener PMBuilder) {

        KernelId key = fiState.kernelSession.getKernelId();
        ProcessMessageBuilder processMessageBuilder = MessageBuilders
                .registry.containsKey(key) ? MessageBuilders.registry
                .get(key) : null;

        if (processMessageBuilder != null) {
            ProcessMessage pm = ((SdkHandler) processMessageBuilder).buildMessage(
                    fiState.kernelSession.getTransactionData(),
                    State,
                    false);
            appContext.send(pm);
            PMBuilder.onComplete();
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }

    }
}
