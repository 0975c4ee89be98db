/*
 * Runs the card authentication step of a response pipeline: it looks up the CA public key,
 * recovers the issuer and ICC public keys through a RecordLoader, checks revocation, then recovers
 * and checks the signed dynamic data with the ICC key. Only when every stage succeeds does apply
 * pass the message to the next ChainedHandler; a null key, a revoked issuer key, a failed check or
 * an exception goes to CamFallbackFailure instead. That path builds a CAM_FAILED outcome from the
 * shared TransStateBuilder, sends it through the kernel's registered message builder, completes
 * the listener and clears the key fields on the FiState.
 */
package com.s.fn;

import com.zaldanix.authentication.DynamicDataAuthenticator;
import com.s.authentication.RecordLoader;
import com.zaldanix.builders.MessageBuilders;
import com.zaldanix.builders.ProcessMessageBuilder;
import com.zaldanix.callbacks.CompletionListener;
import com.s.fk.ArrayRoundTripCheck;
import com.zaldanix.checks.CryptogramInfoCheck;
import com.s.fk.FiveFieldComparator;
import com.zaldanix.crypto.EncDecManager;
import com.zaldanix.crypto.IcpkManager;
import com.zaldanix.dynamicdata.ExtendedDynamicData;
import com.zaldanix.kernels.KernelId;
import com.zaldanix.logging.SdkLogger;
import com.zaldanix.messages.ProcessMessage;
import com.zaldanix.outcomes.OutcomeCode;
import com.zaldanix.pipeline.ResponseHandler;
import com.s.fy.SdkHandler;
import com.zaldanix.session.AppContext;
import com.zaldanix.session.SessionState;
import com.zaldanix.signeddata.ExtendedSignedAppData;
import com.zaldanix.signeddata.SignedData;
import com.zaldanix.signeddata.StandardSignedAppData;
import com.zaldanix.state.FiState;
import com.zaldanix.storage.StoreSet;
import com.zaldanix.storage.TagStore;
import com.zaldanix.storage.TransStateBuilder;
import com.gardatia.kernel.CardSession;
import com.zaldanix.tags.Tag95;
import com.zaldanix.tags.Tag9F27;
import com.zaldanix.tags.Tag9F5D;
import com.gardatia.kernel.TerminalProfile2;
import com.zaldanix.tlv.Parser;
import com.zaldanix.validation.CheckList;

/**
 * Handles the transaction response by authenticating the signed dynamic data (CAM).
 */
public final class CamResponseHandler implements ResponseHandler {

    private SdkLogger logger = SdkLogger.create("ContactlessReaderSdk::core",
            this.getClass().getSimpleName(), "3.0.4");

    private AppContext appContext;
    /**
     * Going by their getters, configStore is the card data store, profileStore the object store
     * and cardStore the terminal store.
     */
    private TagStore configStore;
    private TagStore profileStore;
    private TagStore cardStore;
    private TransStateBuilder stateBuilder;
    private ChainedHandler nextHandler;
    private EncDecManager processor;
    private RecordLoader camState;
    private DynamicDataAuthenticator camInit;

    public CamResponseHandler(AppContext appContext, FiState fiState,
            EncDecManager encDecManager, IcpkManager icpkMgr,
            ChainedHandler nextHandler) {
        this.appContext = appContext;
        this.configStore = ((StoreSet) appContext.getStores()).getCardDataStore();
        this.profileStore = ((StoreSet) appContext.getStores()).getObjectStore();
        this.cardStore = ((StoreSet) appContext.getStores()).getTerminalStore();
        this.stateBuilder = ((StoreSet) appContext.getStores()).stateBuilder;
        this.nextHandler = nextHandler;
        this.processor = encDecManager;
        // Both helpers keep the FiState given here, which need not be the session passed to apply;
        // the key lookups write into this one.
        camState = new RecordLoader(fiState, appContext, icpkMgr, encDecManager);
        camInit = new DynamicDataAuthenticator(fiState, appContext, icpkMgr);
    }

    @Override
    public void apply(ProcessMessage message, SessionState session, CompletionListener paymentMessage) {

        FiState fiState = (FiState) session;

        Tag95 tag95 = (Tag95) configStore.get(Integer.valueOf(149));

        Tag9F5D tlv = (Tag9F5D) profileStore.get(Integer.valueOf(40797));

        // The entry is read without a null check, so it must exist; its bytes become the second
        // input of the SignedData built in verifyDynamicData.
        byte[] pdolBytes = configStore.get(Integer.valueOf(40759)).getValue().toByteArray();

        Parser pdolParser = Parser
                .wrap(pdolBytes);
        pdolParser.toHex();

        boolean camTrue = false;
        try {

            // This writes the CA key into camState.fiState while the next line reads the session
            // FiState, so a key found here is only seen when both refer to the same object.
            continueRecAuthentication();

            if (fiState.caPublicKey != null) {

                camState.recoverIssuerKey();

                if (fiState.issuerPublicKey != null) {

                    byte[] dynamicData = camState
                            .tagValue(132);
                    byte[] terminalContNum = camState
                            .tagValue(143);

                    // Revocation is judged from the same two tag values used to find the CA key,
                    // plus the recovered issuer key's serial number.
                    camState.fiState.revoked = camState.keyManager
                            .isRevoked(dynamicData, terminalContNum,
                                    camState.fiState.issuerPublicKey
                                            .getSerialNumber());

                    // recover the ICC key only when the issuer key is usable
                    if (!fiState.revoked) {

                        camState.recoverIccKey();

                        if (fiState.iccPublicKey != null) {
                            camTrue = true;
                        }
                    }

                    // camTrue is still false when the issuer key is revoked or recoverIccKey left
                    // no ICC key, and both cases fail.
                    if (!camTrue) {
                        CamFallbackFailure(fiState, paymentMessage);
                        return;
                    }

                } else {
                    CamFallbackFailure(fiState, paymentMessage);
                    return;
                }

            } else {
                CamFallbackFailure(fiState, paymentMessage);
                return;
            }

        } catch (Exception e) {
            // An exception from any lookup or recovery ends the run the same way as a missing key.
            CamFallbackFailure(fiState, paymentMessage);
            return;
        }

        // Reaching here guarantees a non-null iccPublicKey, which verifyDynamicData needs for its
        // length check and recovery.
        if (verifyDynamicData(tag95, pdolBytes, fiState)) {
            nextHandler.apply(message, fiState, paymentMessage);
        } else {
            CamFallbackFailure(fiState, paymentMessage);
        }

    }

    /**
     * Returns true only when the signed dynamic data exists, its length equals the ICC modulus
     * length, it can be recovered with the ICC key and the mode's CheckList passes; any exception
     * in recovery or checking gives false. With a 128-byte modulus, for example, a 127-byte value
     * is rejected before recovery.
     */
    private boolean verifyDynamicData(Tag95 tag95,
            byte terminalRisk[], FiState fiState) {

        boolean camTrue = false;

        TerminalProfile2 dynamicData = profileStore.get(Integer.valueOf(40779));

        // check if dynamic data was returned
        if (null == dynamicData) {
            return false;

            // check if returned dynamic data has the key's size
        } else if (dynamicData.getValue().length() != fiState.iccPublicKey.getModulus().length) {

            int dynamicNumLength = fiState.iccPublicKey.getModulus().length;

            int recLen = dynamicData.getValue().length();

            return false;

        } else {

            // use the signed dynamic data to recover the data stack

            byte[] signedBytes = dynamicData.getValue().toByteArray();
            byte[] modulusBytes = fiState.iccPublicKey.getModulus();
            byte[] exponentBytes = fiState.iccPublicKey.getExponent();

            try {
                byte[] recoveredDataStack = processor
                        .recover(signedBytes,
                                modulusBytes,
                                exponentBytes);

                if (tag95.isExtendedMode()) {

                    DynamicDataAuthenticator camTan = camInit;
                    IcpkManager recAuth = camTan.icpkManager;
                    SignedData signedData = new ExtendedSignedAppData(
                            recoveredDataStack, terminalRisk,
                            recAuth);

                    // The SignedData is stored on camInit before the checks run, so it remains
                    // there whether or not they pass.
                    camInit.setSignedData(signedData);

                    CheckList criteria = new CheckList();

                    criteria.add(new CryptogramInfoCheck(
                            (Tag9F27) camTan.recordExponent
                                    .get(Integer.valueOf(40743)), signedData
                            .getDynamicData()));
                    // Extended mode adds this five-field comparison, which requires the dynamic
                    // data to be an ExtendedDynamicData; a failed cast is caught below and gives
                    // false.
                    criteria.add(new FiveFieldComparator(camTan.fiState,
                            camTan.recordExponent,
                            (ExtendedDynamicData) signedData
                                    .getDynamicData()));
                    criteria.add(new ArrayRoundTripCheck(camTan
                            .getHashInput(), signedData.getDynamicData()
                            .getTail(), camTan.icpkManager));

                    camTrue = criteria.passes();
                } else {

                    // Standard mode runs the cryptogram and hash checks only, without the
                    // five-field comparison.
                    DynamicDataAuthenticator camTan = camInit;
                    IcpkManager recAuth = camTan.icpkManager;
                    SignedData signedData = new StandardSignedAppData(
                            recoveredDataStack, terminalRisk,
                            recAuth);

                    camInit.setSignedData(signedData);

                    CheckList criteria = new CheckList();

                    criteria.add(new CryptogramInfoCheck(
                            (Tag9F27) camTan.recordExponent
                                    .get(Integer.valueOf(40743)), signedData
                            .getDynamicData()));
                    criteria.add(new ArrayRoundTripCheck(camTan
                            .getHashInput(), signedData.getDynamicData()
                            .getTail(), camTan.icpkManager));

                    camTrue = criteria.passes();
                }

            } catch (Exception e) {
                camTrue = false;
            }
        }

        return camTrue;
    }

    // report the CAM failure and reset the key state
    private void CamFallbackFailure(FiState fiState,
            CompletionListener paymentMessage) {

        Tag95 tag95 = (Tag95) configStore.get(Integer.valueOf(149));
        tag95.hasIndicator();
        // The outcome data is the terminal store entry's value, read without a null check, so the
        // entry must exist.
        Parser tlv = cardStore.get(Integer.valueOf(14647597)).getValue();

        TransStateBuilder builder = stateBuilder;
        // stateBuilder is shared through the store set, so it is reset before the outcome data is
        // set and the CAM_FAILED state built.
        builder.reset();
        builder.outcomeData.setData(tlv);
        CardSession state = builder.build(OutcomeCode.CAM_FAILED);

        KernelId key = fiState.kernelSession.getKernelId();
        // The message builder is looked up by the session's kernel id; with no entry a
        // SecurityException is thrown and the key fields below stay set.
        ProcessMessageBuilder processMessageBuilder = MessageBuilders
                .registry.containsKey(key) ? MessageBuilders.registry
                .get(key) : null;

        if (processMessageBuilder != null) {

            ProcessMessage pm = ((SdkHandler) processMessageBuilder).buildMessage(
                    fiState.kernelSession.getTransactionData(),
                    state,
                    false);
            appContext.send(pm);
            // The listener is completed before the key fields are cleared, so they are still set
            // while onComplete runs.
            paymentMessage.onComplete();

            // clean fi state
            fiState.caPublicKey = null;
            fiState.iccPublicKey = null;
            fiState.issuerPublicKey = null;
            fiState.revoked = false;
            fiState.authRecords.clear();

        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }

    /**
     * When the tag store lacks the entry nothing is written, so caPublicKey keeps its previous
     * value and apply fails if that is null.
     */
    private void continueRecAuthentication() {
        // look up the CA key when tag 8F is present
        if (camState.tagStore.get(Integer.valueOf(143)) != null) {

            byte[] dynamicDataObj = camState.tagValue(132);

            byte[] terminalContNum = camState.tagValue(143);

            camState.fiState.caPublicKey = camState.keyManager.findCaKey(
                    dynamicDataObj, terminalContNum);

        }
    }
}
