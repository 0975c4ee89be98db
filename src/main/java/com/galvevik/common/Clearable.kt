package com.galvevik.common

/** Card data whose bytes are wiped once used, under the name that the selection data uses. */
typealias Clearable = com.sdk.security.Clearable
