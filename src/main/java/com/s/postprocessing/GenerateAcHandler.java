package com.s.postprocessing;

import com.s.apdu.CommandType;
import com.s.core.AppContext;
import com.s.core.Session;
import com.s.tlv.ApplicationCapabilities;
import com.s.tlv.ApplicationInterchangeProfile;
import com.s.tlv.DataObjectList;
import com.s.tlv.DataObjects;
import com.s.tlv.FeatureSupport;
import com.s.tlv.KernelConfiguration;
import com.s.tlv.ReferenceControlParameter;
import com.s.tlv.TerminalVerificationResults;
import com.gardatia.kernel.TransactionCommands;

/**
 * Sets the reference control parameter from the transaction commands and the card's
 * capabilities, then sends the GENERATE AC command.
 */
public final class GenerateAcHandler extends com.s.command.CommandHandler {
    /**
     * Field initializers run after the super constructor returns, so they see the app context as
     * it was set up there.
     */
    private com.s.store.DataStore dashboardStore = ((com.s.store.DataStores) appContext.stores()).terminalStore();

    private com.s.store.DataStore buildStore = ((com.s.store.DataStores) appContext.stores()).cardStore();

    private com.s.store.DataStore connectStore = ((com.s.store.DataStores) appContext.stores()).configStore();

    /**
     * @param appContext - App context
     */
    public GenerateAcHandler(final AppContext appContext) {
        super(appContext);
    }

    /**
     * Chooses whether the reference control parameter requests CDA, optionally lets the
     * transaction commands switch to an online request, and sends GENERATE AC with the
     * CDOL1 related data and the reference control parameter.
     */
    @Override
    public final void apply(final com.s.message.ReaderMessage builder, final Session link, final com.s.flow.TransactionFlow appContext) {
        final var connection = (com.s.session.ContactlessSession) link;
        final var input = (TerminalVerificationResults) dashboardStore.get(149);
        final var store = (TransactionCommands) dashboardStore.get(-16777204);
        final var context = (FeatureSupport) dashboardStore.get(-16777197);
        final var snapshot = (ApplicationCapabilities) buildStore.get(40797);

        // When the feature is unsupported, CDA is never requested, whatever the other checks would
        // give.
        if (!context.isSupported()) {
            sendResponse(store, false);
        } else if (input.isCvmLimitExceeded()) {
            final var identity = (ApplicationInterchangeProfile) buildStore.get(130);
            // An online request needs on-device CVM support in both the kernel configuration and
            // the card's interchange profile.
            final var condition = ((KernelConfiguration) connectStore.get(14647579)).isOnDeviceCvmSupported() && identity.supportsOnDeviceCvm();
            if (condition) {
                // The online request is made before sendResponse, so the AC type stored there
                // already reflects it.
                store.requestOnline();
            }
            sendResponse(store, false);
        } else if (store.isPending()) {
            // When card capabilities (tag 40797) are absent, they count as no CDA support.
            final var isPending = snapshot != null && snapshot.supportsCda();
            sendResponse(store, isPending);
        } else {
            sendResponse(store, true);
        }

        final var estimator = new DataObjectList();
        // The list includes tag 14647572, so the request has to be built after sendResponse has
        // stored it.
        estimator.add(dashboardStore.get(14647559));
        estimator.add(dashboardStore.get(14647572));
        buildRequest(CommandType.GENERATE_AC, connection.deviceInfo.commandParameters(), connection, connection.messages.messageContext(), estimator);
        appContext.advance(connection.progress.nextStep());
    }

    /**
     * Stores a new reference control parameter with the commands' AC type.
     *
     * @param commands               Transaction commands.
     * @param isCloudCommandRequired Value for the reference control parameter's CDA request.
     */
    private void sendResponse(final TransactionCommands commands, final boolean isCloudCommandRequired) {
        // Each call creates a new parameter and stores it under tag 14647572.
        final var store = (ReferenceControlParameter) DataObjects.create(14647572);
        final var command = commands.value();
        command.toHex();
        store.setAcType(commands.acType());
        store.setCdaRequested(isCloudCommandRequired);
        dashboardStore.put(store);
    }
}
