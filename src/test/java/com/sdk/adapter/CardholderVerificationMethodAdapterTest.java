/*
 * Checks CardholderVerificationMethodAdapter through a Gson instance that registers it for the
 * enum type. It is tested both when writing a field of an enclosing object and when reading a bare
 * JSON string.
 */
package com.sdk.adapter;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import org.junit.Test;

public class CardholderVerificationMethodAdapterTest {
    static final class Outcome {
        CardholderVerificationMethod cvm;
    }

    @Test
    public void writesUnderItsOwnNameAndReadsUnknownAsNotApplicable() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(CardholderVerificationMethod.class, new CardholderVerificationMethodAdapter()).create();
        Outcome outcome = new Outcome();
        outcome.cvm = CardholderVerificationMethod.OBTAIN_SIGNATURE;
        // The key written is cardholderVerificationMethod rather than the field name cvm, so the
        // adapter supplies the name.
        assertEquals("{\"cardholderVerificationMethod\":\"OBTAIN_SIGNATURE\"}", gson.toJson(outcome));
        outcome.cvm = null;
        // A null field is written as N_A rather than left out.
        assertEquals("{\"cardholderVerificationMethod\":\"N_A\"}", gson.toJson(outcome));

        assertEquals(CardholderVerificationMethod.NO_CVM, gson.fromJson("\"NO_CVM\"", CardholderVerificationMethod.class));
        // A string the adapter does not map, PIN, reads back as N_A instead of failing.
        assertEquals(CardholderVerificationMethod.N_A, gson.fromJson("\"PIN\"", CardholderVerificationMethod.class));
    }
}
