/*
 * Maps the four application selection types to their proto3 numbers and back, and gives messages a
 * Wire adapter for fields of this type.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class ApplicationSelectionType(
  override val value: Int
) : WireEnum {
  APPLICATION_SELECTION_TYPE_UNKNOWN(0),
  AUTO(1),
  MANUAL(2),
  FLEXIBLE(3);

  companion object {
    /**
     * APPLICATION_SELECTION_TYPE_UNKNOWN is the identity, the value that proto3 fields of this
     * type leave out when encoding.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ApplicationSelectionType> = object : EnumAdapter<ApplicationSelectionType>(
      ApplicationSelectionType::class,
      Syntax.PROTO_3,
      APPLICATION_SELECTION_TYPE_UNKNOWN
    ) {
      override fun fromValue(value: Int): ApplicationSelectionType? = ApplicationSelectionType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ApplicationSelectionType? = when (value) {
      0 -> APPLICATION_SELECTION_TYPE_UNKNOWN
      1 -> AUTO
      2 -> MANUAL
      3 -> FLEXIBLE
      else -> null
    }
  }
}
