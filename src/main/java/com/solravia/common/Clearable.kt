package com.solravia.common

/** Card data whose bytes are wiped once used, under the name that the select content uses. */
typealias Clearable = com.sdk.security.Clearable
