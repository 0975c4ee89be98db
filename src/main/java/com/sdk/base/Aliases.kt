package com.sdk.base

/** The serialization types under the names that the DOL classes use. */
typealias ByteEncodable = com.sdk.serialization.ByteSerializable

typealias Clearable = com.sdk.serialization.Clearable
