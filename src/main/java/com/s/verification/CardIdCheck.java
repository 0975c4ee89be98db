/*
 * Decides whether card authentication may continue by comparing card data. When choice is set,
 * Build().Build must equal the state's referenceData before card ids are compared. Otherwise, card
 * ids are compared only when even_2 is set, and the session simply proceeds when it is not. Any
 * mismatch sets the auth-failed flag and terminates the session.
 */
package com.s.verification;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.card.CardInfo;
import com.s.cardauth.CardAuthState;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.pos.status.StatusFlags;

import java.util.Arrays;

public final class CardIdCheck implements Processor {
    @Override
    public final void process(final Chain chain, final Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession)obj);
    }

    @Override
    public final void execute(final SdkSession s) {
        final ProcessingData data = s.processingData();
        if (data.choice){
            final Object[] a = new Object[2];
            // Arrays.equals is true when both arrays are null, or when they have the same length
            // and contents.
            final boolean equal = Arrays.equals(s.processingData().Build().Build, ((CardAuthState) s.getState()).referenceData);
            (new Object[1])[0] = ((CardAuthState) s.getState()).referenceData;
            a[0] = s.processingData().Build().Build;
            a[1] = equal;
            if (equal){
                compareCardId(s);
            } else {
                handleMismatch(s);
            }
        }else {
            (new Object[1])[0] = data.even_2;
            if (data.even_2){
               compareCardId(s);
            }  else {
                s.proceed();
            }
        }
    }

    /**
     * Compares the card id TLV from the processing data with the id stored in the CardInfo, and
     * proceeds only when the two are equal.
     */
    private static void compareCardId(final SdkSession<CardAuthState> s) {
        final ProcessingData data = s.processingData();
        final Tlv tlv = data.Connect(com.talrolio.mpos.sdk.core.emv.tlv.As.CARD_ID.Build());
        byte[] cardId;
        if (tlv != null) {
            cardId = tlv.getContent();
        }
        else {
            cardId = null;
        }
        final CardInfo cardInfo = data.built();
        byte[] storedCardId;
        if (cardInfo != null) {
            storedCardId = cardInfo.cardId;
        }
        else {
            storedCardId = null;
        }
        // A missing TLV, missing CardInfo or null stored id leaves this false. So two absent ids
        // count as a mismatch here, unlike Arrays.equals(null, null).
        boolean cardIdsMatch = false;
        if (cardId != null && storedCardId != null) {
            cardIdsMatch = Arrays.equals(storedCardId, cardId);
        }
        final Object[] array2 = new Object[1];
        array2[0] = cardId;
        final Object[] array3 = new Object[1];
        array3[0] = storedCardId;
        final Object[] array4 = new Object[1];
        array4[0] = cardIdsMatch;
        if (cardIdsMatch) {
            s.proceed();
        }
        else {
            handleMismatch(s);
        }
    }

    /**
     * Failure path shared by both comparisons. It flags authentication as failed on the
     * StatusFlags from You() and ends the session.
     */
    private static void handleMismatch(final SdkSession<CardAuthState> s) {
        final Object[] array = new Object[1];
        final StatusFlags flags = s.processingData().You();
        array[0] = flags;
        flags.setAuthFailed();
        s.terminate();
    }
}
