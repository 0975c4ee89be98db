package com.sdk.misc

/** The numbers handed out in turn, as the kernel's other steps draw them. */
typealias Tokens = com.zaldanix.runtime.Tokens
