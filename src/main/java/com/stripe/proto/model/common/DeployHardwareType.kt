/*
 * Defines a proto3 enum whose only constant is INVALID_DEPLOY_HARDWARE_TYPE with wire value 0,
 * which the adapter also uses as its default.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class DeployHardwareType(
  override val `value`: Int,
) : WireEnum {
  INVALID_DEPLOY_HARDWARE_TYPE(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeployHardwareType> = object : EnumAdapter<DeployHardwareType>(
      DeployHardwareType::class,
      Syntax.PROTO_3,
      INVALID_DEPLOY_HARDWARE_TYPE
    ) {
      override fun fromValue(`value`: Int): DeployHardwareType? = DeployHardwareType.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): DeployHardwareType? = when (`value`) {
      0 -> INVALID_DEPLOY_HARDWARE_TYPE
      else -> null
    }
  }
}
