/*
 * Wire enum adapter for ExternalUsbError that decodes each number through
 * ExternalUsbError.fromValue and treats the given identity as the value omitted on encode.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class `ExternalUsbError$Companion$ADAPTER$1` internal constructor(
  type: KClass<ExternalUsbError>,
  syntax: Syntax,
  identity: ExternalUsbError?
) : EnumAdapter<ExternalUsbError>(type, syntax, identity) {
  override fun fromValue(value: Int): ExternalUsbError? = ExternalUsbError.fromValue(value)
}
