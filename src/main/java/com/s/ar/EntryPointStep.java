/*
 * Turns a selected application into an entry-point Candidate built from the card's directory entry
 * and the matching configuration, and adds it to selectedApplication.candidates. The chain is then
 * stopped, so no step placed after this one runs for the item.
 */
package com.s.ar;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.s.selection.SelectedApplication;
import com.sdk.chain.Chain;
import com.sdk.chain.ChainStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EntryPointStep implements ChainStep {
    @Override
    public final void process(Chain chain, Object item) {
        SelectedApplication selectedApplication = (SelectedApplication)item;
        byte[] extendedSelectionContent;
        List dataContainerReadList;
        Candidate config = new Candidate(
                selectedApplication.getAid(),
                selectedApplication.configuration.getApplicationIdentifier(),
                selectedApplication.getPriority(),
                selectedApplication.directoryEntry.adfName.value,
                Boolean.valueOf((extendedSelectionContent = selectedApplication.directoryEntry.extendedSelection.getContent()) != null
                        && (extendedSelectionContent.length == 0) ^ true
                        && selectedApplication.isExtendedSelectionSupported()),
                selectedApplication.directoryEntry.extendedSelection,
                selectedApplication.configuration.getDeferredAuthorizationSupported(),
                selectedApplication.configuration.getDataStorageSupported(),
                selectedApplication.configuration.getExtendedLoggingSupported(),
                selectedApplication.configuration.getTearingRecoverySupported(),
                (dataContainerReadList = selectedApplication.configuration.getDataContainerReadList()) == null
                        ? CollectionsKt.emptyList()
                        : dataContainerReadList);

        selectedApplication.candidates.add(config);
        Object[] args = new Object[]{config};
        // Stopping the chain, rather than proceeding, is what ends processing after the candidate
        // is recorded.
        chain.stop();
    }
}
