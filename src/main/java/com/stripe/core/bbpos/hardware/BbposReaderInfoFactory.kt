package com.stripe.core.bbpos.hardware

/** Makes the reader info of a BBPOS reader from what the device library reports. */
class BbposReaderInfoFactory
