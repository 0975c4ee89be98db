package com.sdk.chain

/** A step of a chain over any item; the session processors are such steps. */
interface Step : ChainStep<Any?>
