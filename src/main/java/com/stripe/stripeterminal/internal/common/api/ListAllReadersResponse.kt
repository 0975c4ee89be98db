/*
 * Holds one decoded reader-list response: the JSON "data" array, each entry parsed with
 * ReaderSerializer, plus a has-more flag.
 */
package com.stripe.stripeterminal.internal.common.api

import com.stripe.stripeterminal.external.json.ReaderSerializer
import com.stripe.stripeterminal.external.models.Reader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so a body lacking either key still decodes.
 */
@Serializable
internal class ListAllReadersResponse(
    @SerialName("data")
    val readerList: List<@Serializable(with = ReaderSerializer::class) Reader> = emptyList(),
    val hasMore: Boolean = false,
)
