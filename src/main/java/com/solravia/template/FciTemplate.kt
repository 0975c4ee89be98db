package com.solravia.template

/** The FCI template of a SELECT reply, under the name that the select content uses. */
typealias FciTemplate<ProprietaryTemplateData> = com.s.p.FciTemplate<ProprietaryTemplateData>
