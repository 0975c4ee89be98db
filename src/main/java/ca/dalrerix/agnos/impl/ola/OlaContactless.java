/*
 * Static wrappers that pass each contactless step to a static method of c and map its int result
 * to an OlaError via FromInt. Every method is static, so INSTANCE is not needed to call them.
 * Flush, commit and clean return nothing, so no status comes back from them, and results other
 * than status are exchanged through Holders objects.
 */
package ca.dalrerix.agnos.impl.ola;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.dalrerix.agnos.sdk.ola.types.AID;
import ca.dalrerix.agnos.sdk.ola.types.BCD;
import ca.dalrerix.agnos.sdk.ola.types.OlaError;
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator;
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter;
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

public final class OlaContactless {
    public static final OlaContactless INSTANCE = new OlaContactless();

    private OlaContactless() {}


    public static void flushAIDSupported() {
        c.a1();
    }

    @NonNull
    public static OlaError addAIDSupported(final AID aid,
                            final boolean partial,
                            final byte kernelId,
                            @Nullable final byte[] tlv)
    {
        // Unlike the contact path, the AID object itself is passed rather than its bytes; kernelId
        // is a byte here and tlv may be null.
        return OlaError.Companion.FromInt(c.a2(aid, partial, kernelId, tlv));
    }

    @NonNull
    public static OlaError addDRLSupported(byte[] programId,
                                    BCD transactionLimit,
                                    BCD floorLimit,
                                    BCD CVMLimit,
                                    boolean doCheckStatus,
                                    boolean isZeroAllowed,
                                    int  kernelId)
    {
        // The three limits go as BCD objects and kernelId as an int, not the byte used by
        // addAIDSupported.
        return OlaError.Companion.FromInt(c.a3(programId,transactionLimit,floorLimit,CVMLimit,doCheckStatus,isZeroAllowed,kernelId));
    }


    public static void commitSupportedAIDs() {
        c.a4();
    }

    @NonNull
    public static OlaError buildCandidateList(final @NonNull Holders.SingleObjectHolder<Integer> nb_candidates)
    {
      // Unlike the contact variant, no PSE flag holder is taken; only the candidate count holder
      // goes to c.a5.
      return OlaError.Companion.FromInt(c.a5(nb_candidates));
    }

    @NonNull
    public static OlaError getTagFromCandidate(final int candidate,
                                        final int tag,
                                        final @NonNull Holders.SingleObjectHolder<byte[]> result)
    {
        return OlaError.Companion.FromInt(c.a6(candidate, tag, result));
    }

    @NonNull
    public static OlaError finalSelectCandidate(int candidate, final @NonNull Holders.SingleObjectHolder<Byte> kernel) {
        // The kernel holder is typed Byte, matching the byte kernelId given to addAIDSupported.
        return OlaError.Companion.FromInt(c.a7(candidate,kernel));
    }

    /**
     * Returns cardholders preferred language
     * @param       cardLanguage (output): holder receiving the cardholder's preferred language
     **/
    @NonNull
    public static OlaError getCardPreferredLanguage(final @NonNull Holders.SingleObjectHolder<char[]> cardLanguage)
    {
        // The language is exchanged through a char array holder rather than as a String.
        return OlaError.Companion.FromInt(c.a8(cardLanguage));
    }

    @NonNull
    public static OlaError preprocess() {
        return OlaError.Companion.FromInt(c.a9());
    }

    @NonNull
    public static OlaError doTransaction() {
        return OlaError.Companion.FromInt(c.a10());
    }

    public static void clean() {
        c.a11();
    }

    @NonNull
    public static OlaError getOutcome(@NonNull final Holders.SingleObjectHolder<OlaOutcomeParameter> outcome)
    {
        // The outcome, the UI requests and the error indicator each use a holder of their own
        // type, with status as the only return value.
        return OlaError.Companion.FromInt(c.a12(outcome));
    }

    @NonNull
    public static OlaError getUIRequestUponOutcome(@NonNull final Holders.SingleObjectHolder<OlaUiRequest> request)
    {
        return OlaError.Companion.FromInt(c.a13(request));
    }

    @NonNull
    public static OlaError getUIRequestRestart(@NonNull final Holders.SingleObjectHolder<OlaUiRequest> request)
    {
        return OlaError.Companion.FromInt(c.a14(request));
    }

    @NonNull
    public static OlaError getErrorIndicator(@NonNull final Holders.SingleObjectHolder<OlaErrorIndicator> errorIndicator)
    {
        return OlaError.Companion.FromInt(c.a15(errorIndicator));
    }

}
