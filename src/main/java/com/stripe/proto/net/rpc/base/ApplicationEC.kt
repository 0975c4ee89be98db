/*
 * Maps the integer wire values of application error codes to enum constants. Only 0,
 * APPLICATION_EC_INVALID, is defined, and it also serves as the ADAPTER's proto3 default.
 */
package com.stripe.proto.net.rpc.base

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class ApplicationEC(
  override val `value`: Int,
) : WireEnum {
  APPLICATION_EC_INVALID(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApplicationEC> = object : EnumAdapter<ApplicationEC>(
      ApplicationEC::class,
      Syntax.PROTO_3,
      APPLICATION_EC_INVALID
    ) {
      override fun fromValue(`value`: Int): ApplicationEC? = ApplicationEC.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ApplicationEC? = when (`value`) {
      0 -> APPLICATION_EC_INVALID
      else -> null
    }
  }
}
