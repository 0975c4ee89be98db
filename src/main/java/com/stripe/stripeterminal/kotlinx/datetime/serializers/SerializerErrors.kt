package com.stripe.stripeterminal.kotlinx.datetime.serializers

import kotlinx.serialization.SerializationException

/** A decoder named a field that the serializer's descriptor doesn't hold. */
internal fun throwUnknownIndexException(index: Int): Nothing =
    throw SerializationException("An unknown field for index $index")
