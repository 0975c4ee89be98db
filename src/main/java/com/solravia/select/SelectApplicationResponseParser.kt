package com.solravia.select

import com.gardatia.response.ResponseParser
import com.gardatia.response.TemplateParser
import com.s.p.ProprietaryTemplateDataSelect
import com.sdk.parsers.LogEntryParser
import com.sdk.parsers.ProprietaryTemplateParser
import com.sdk.parsers.SelectResponseParser
import com.solravia.template.FciTemplate

/** Reads a SELECT reply's FCI template (6F) into the select content; a reply without one gives null content. */
class SelectApplicationResponseParser : ResponseParser<SelectApplicationResponseContent> {
    private val fciParser = SelectResponseParser(TemplateParser(ProprietaryTemplateParser(LogEntryParser())))

    @Suppress("UNCHECKED_CAST")
    override fun parse(bytes: ByteArray) = SelectApplicationResponseContent(
            fciParser.parseFci(bytes).fciTemplate as FciTemplate<ProprietaryTemplateDataSelect>?)
}
