/*
 * Singleton that forwards each contact EMV step to a static method of b and turns the returned int
 * into an OlaError through OlaError.Companion.FromInt. Callers reach it through INSTANCE, since
 * the constructor is private, and values other than status travel through Holders objects handed
 * to b.
 */
package ca.dalrerix.agnos.impl.ola;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.dalrerix.agnos.impl.ola.types.OlaEmvTransactionMode;
import ca.dalrerix.agnos.impl.ola.utils.AsciiByteArray;
import ca.dalrerix.agnos.sdk.ola.types.AID;
import ca.dalrerix.agnos.sdk.ola.types.OlaError;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

public final class OlaContact {
    public static final OlaContact INSTANCE = new OlaContact();

    private OlaContact() {}


    public void flushAidSupported() {
        b.a1();
    }

    @NonNull
    public OlaError answerToReset() {
        return OlaError.Companion.FromInt(b.a2());
    }

    @NonNull
    public OlaError addAidSupported(@NonNull AID aid, boolean isPartial) {
        // isPartial is sent as 1 for true and 0 for false, and the AID goes as its byte form.
        return OlaError.Companion.FromInt(b.a3(aid.asBytes(), isPartial ? 1 : 0));
    }

    @NonNull
    public OlaError buildCandidateList(final @NonNull Holders.SingleObjectHolder<Integer> nb_candidates,
                                       final @NonNull Holders.SingleObjectHolder<Boolean> hasPseBeenUsed)
    {
        // The returned code only reports status; the candidate count and the PSE flag are handed
        // over as holders.
        return OlaError.Companion.FromInt(b.a4(nb_candidates, hasPseBeenUsed));
    }

    @NonNull
    public OlaError getTagFromCandidate(final int candidate, final int tag,
                                        final @NonNull Holders.SingleObjectHolder<byte[]> result)
    {
        return OlaError.Companion.FromInt(b.a5(candidate, tag, result));
    }

    @NonNull
    public OlaError finalSelectCandidate(int candidate) {
        return OlaError.Companion.FromInt(b.a6(candidate));
    }

    @NonNull
    public OlaError initiateTransaction(final @NonNull OlaEmvTransactionMode mode) {
        return OlaError.Companion.FromInt(b.a7(mode.asInt()));
    }

    @NonNull
    public OlaError completeTransaction(@NonNull AsciiByteArray authorCode, @Nullable byte[] issuerAuthenticationData) {
        // issuerAuthenticationData may be null and is passed on unchanged, while the authorisation
        // code goes as raw bytes.
        return OlaError.Companion.FromInt(b.a8(authorCode.asBytes(), issuerAuthenticationData));
    }

    public void clean() {
        b.a9();
    }
}
