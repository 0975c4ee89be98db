/*
 * Maps each connection kind to its protobuf wire number and back, and supplies the proto3 enum
 * adapter that reads and writes those numbers.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class ConnectionType(
  override val `value`: Int,
) : WireEnum {
  connection_type_unspecified(0),
  bluetooth(1),
  usb(2),
  tap_to_pay(3),
  tap_to_verify(4),
  handoff(5),
  countertop(6),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConnectionType> = object : EnumAdapter<ConnectionType>(
      ConnectionType::class,
      Syntax.PROTO_3,
      connection_type_unspecified
    ) {
      override fun fromValue(`value`: Int): ConnectionType? = ConnectionType.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ConnectionType? = when (`value`) {
      0 -> connection_type_unspecified
      1 -> bluetooth
      2 -> usb
      3 -> tap_to_pay
      4 -> tap_to_verify
      5 -> handoff
      6 -> countertop
      else -> null
    }
  }
}
