package com.sdk.base

/** Card data held as bytes: it gives them as they were read and wipes them once used. */
interface ByteData : ByteEncodable, Clearable
