/*
 * Gson adapter that maps CardholderVerificationMethod to its value string and reads it back by
 * matching that string against the enum constants.
 */
package com.sdk.adapter

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class CardholderVerificationMethodAdapter : TypeAdapter<CardholderVerificationMethod>() {
    override fun write(writer: JsonWriter, value: CardholderVerificationMethod?) {
        writer.nullValue()
        writer.name("cardholderVerificationMethod")
        // A null method is written as the value of N_A.
        writer.value((value ?: CardholderVerificationMethod.N_A).value)
    }

    override fun read(reader: JsonReader): CardholderVerificationMethod {
        val value = reader.nextString()
        // A string that matches no constant falls back to N_A instead of failing.
        return CardholderVerificationMethod.values().firstOrNull {
            it.value == value
        } ?: CardholderVerificationMethod.N_A
    }
}
