/*
 * Maps the integer wire values of reader error codes to enum constants. Only 0,
 * READER_ERROR_CODE_INVALID, exists, and it also serves as the proto3 default the ADAPTER uses.
 */
package com.stripe.proto.model.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class ReaderErrorCode(
  override val `value`: Int,
) : WireEnum {
  READER_ERROR_CODE_INVALID(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReaderErrorCode> = object : EnumAdapter<ReaderErrorCode>(
      ReaderErrorCode::class,
      Syntax.PROTO_3,
      READER_ERROR_CODE_INVALID
    ) {
      override fun fromValue(`value`: Int): ReaderErrorCode? = ReaderErrorCode.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ReaderErrorCode? = when (`value`) {
      0 -> READER_ERROR_CODE_INVALID
      else -> null
    }
  }
}
