/*
 * Defines the protobuf numbers for the stages at which standalone-mode health events are recorded,
 * and maps each number back to its constant. The companion's ADAPTER is the Wire enum adapter used
 * when these values are encoded or decoded inside messages. It resolves numbers by calling
 * fromValue, so a new stage needs both a constant and a matching branch there.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class StandaloneMode(
  override val `value`: Int,
) : WireEnum {
  /**
   * Number 0 is also handed to the adapter below as the proto3 identity value.
   */
  STANDALONE_MODE_INVALID(0),
  /**
   * During reader discovery
   */
  STANDALONE_DISCOVER_READERS(1),
  /**
   * During connection to the reader
   */
  STANDALONE_CONNECT_TO_READER(2),
  /**
   * During payment processing
   */
  STANDALONE_PROCESS_PAYMENT(3),
  /**
   * During refund processing
   */
  STANDALONE_PROCESS_REFUND(4),
  /**
   * When browsing ecr transactions list
   */
  STANDALONE_LOAD_TRANSACTIONS_LIST(5),
  /**
   * During print receipt
   */
  STANDALONE_PRINT_RECEIPT(6),
  /**
   * During email receipt
   */
  STANDALONE_EMAIL_RECEIPT(7),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StandaloneMode> = object : EnumAdapter<StandaloneMode>(
      StandaloneMode::class,
      Syntax.PROTO_3,
      STANDALONE_MODE_INVALID
    ) {
      override fun fromValue(`value`: Int): StandaloneMode? = StandaloneMode.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): StandaloneMode? = when (value) {
      0 -> STANDALONE_MODE_INVALID
      1 -> STANDALONE_DISCOVER_READERS
      2 -> STANDALONE_CONNECT_TO_READER
      3 -> STANDALONE_PROCESS_PAYMENT
      4 -> STANDALONE_PROCESS_REFUND
      5 -> STANDALONE_LOAD_TRANSACTIONS_LIST
      6 -> STANDALONE_PRINT_RECEIPT
      7 -> STANDALONE_EMAIL_RECEIPT
      else -> null
    }
  }
}
