/*
 * Lists the protobuf status numbers 0 to 2 for a gift card operation and maps wire numbers to
 * constants for the Wire library. fromValue returns null for any other number, which ADAPTER
 * reports as an unknown constant. status_unspecified is the identity default.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class GiftCardOperationStatus(
  override val `value`: Int,
) : WireEnum {
  status_unspecified(0),
  succeeded(1),
  failed(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftCardOperationStatus> = object : EnumAdapter<GiftCardOperationStatus>(
      GiftCardOperationStatus::class,
      Syntax.PROTO_3,
      status_unspecified
    ) {
      override fun fromValue(`value`: Int): GiftCardOperationStatus? = GiftCardOperationStatus.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): GiftCardOperationStatus? = when (`value`) {
      0 -> status_unspecified
      1 -> succeeded
      2 -> failed
      else -> null
    }
  }
}
