/*
 * Maps the wire integers 0, 1 and 2 to enum constants and back, with an adapter for reading and
 * writing the type inside protobuf messages.
 */
package com.stripe.proto.terminalauth.pub.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField

public enum class CmacBdkType(
  override val `value`: Int,
) : WireEnum {
  CMAC_BDK_TYPE_INVALID(0),
  VERIFONE_APPDEV(1),
  VERIFONE_PROD(2),
  ;

  public companion object {
    /**
     * CMAC_BDK_TYPE_INVALID is passed as the identity value, the proto3 default for 0.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CmacBdkType> = object : EnumAdapter<CmacBdkType>(
      CmacBdkType::class, 
      Syntax.PROTO_3, 
      CMAC_BDK_TYPE_INVALID
    ) {
      override fun fromValue(`value`: Int): CmacBdkType? = CmacBdkType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CmacBdkType? = when (value) {
      0 -> CMAC_BDK_TYPE_INVALID
      1 -> VERIFONE_APPDEV
      2 -> VERIFONE_PROD
      else -> null
    }
  }
}
