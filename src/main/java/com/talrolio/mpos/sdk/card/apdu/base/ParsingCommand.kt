package com.talrolio.mpos.sdk.card.apdu.base

import com.gardatia.response.ResponseParser

/** A command whose response content is read by its parser; a Kotlin command overrides it as a property. */
interface ParsingCommand<Content> {
    val responseParser: ResponseParser<out Content>?
}
