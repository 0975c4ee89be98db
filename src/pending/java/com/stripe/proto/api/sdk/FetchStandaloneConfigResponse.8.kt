package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Response wrapper holding one optional JackRabbitStandaloneConfig at tag 1. A null
 * standalone_config writes no bytes, so a decoded empty payload and a response built with no
 * config are equal.
 */
class FetchStandaloneConfigResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val standalone_config: JackRabbitStandaloneConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FetchStandaloneConfigResponse, FetchStandaloneConfigResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Scalars use OMIT_IDENTITY: false, "" and 0 are never written and come back as those defaults
   * on decode, so a field explicitly set to its default cannot be told apart from one that was
   * never sent. Nested messages are nullable instead, so for them presence survives a round trip.
   */
  public class JackRabbitStandaloneConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val bool_field_1: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    public val string_field_2: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = OMIT_IDENTITY,
      schemaIndex = 2,
    )
    @JvmField
    public val bool_field_3: Boolean = false,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = OMIT_IDENTITY,
      schemaIndex = 3,
    )
    @JvmField
    public val bool_field_4: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}Timeouts#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 4,
    )
    @JvmField
    public val timeouts: Timeouts? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}TransferData#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 5,
    )
    @JvmField
    public val transfer_data: TransferData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<JackRabbitStandaloneConfig, JackRabbitStandaloneConfig.Builder>(ADAPTER, unknownFields) {
    // unknownFields are carried into the builder so that build() gives back tags this class does
    // not know and re-encoding does not drop them.
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.bool_field_1 = bool_field_1
      builder.string_field_2 = string_field_2
      builder.bool_field_3 = bool_field_3
      builder.bool_field_4 = bool_field_4
      builder.timeouts = timeouts
      builder.transfer_data = transfer_data
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // unknownFields take part in equality. Two configs with identical known fields but different
    // unrecognised tags are not equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is JackRabbitStandaloneConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (bool_field_1 != other.bool_field_1) return false
      if (string_field_2 != other.string_field_2) return false
      if (bool_field_3 != other.bool_field_3) return false
      if (bool_field_4 != other.bool_field_4) return false
      if (timeouts != other.timeouts) return false
      if (transfer_data != other.transfer_data) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed".
      // This is valid only because every field is a val. A hash that really is 0 is recomputed on
      // each call, which gives the same result.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + bool_field_1.hashCode()
        result = result * 37 + string_field_2.hashCode()
        result = result * 37 + bool_field_3.hashCode()
        result = result * 37 + bool_field_4.hashCode()
        result = result * 37 + (timeouts?.hashCode() ?: 0)
        result = result * 37 + (transfer_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Scalars are always listed, even at their defaults. Nested messages are listed only when
    // non-null, and strings pass through sanitize before printing.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """bool_field_1=$bool_field_1"""
      result += """string_field_2=${sanitize(string_field_2)}"""
      result += """bool_field_3=$bool_field_3"""
      result += """bool_field_4=$bool_field_4"""
      if (timeouts != null) result += """timeouts=$timeouts"""
      if (transfer_data != null) result += """transfer_data=$transfer_data"""
      return result.joinToString(prefix = "JackRabbitStandaloneConfig{", separator = ", ", postfix = "}")
    }

    // Keeps unknownFields unless a replacement is passed. Passing ByteString.EMPTY is how redact
    // strips them.
    public fun copy(
      bool_field_1: Boolean = this.bool_field_1,
      string_field_2: String = this.string_field_2,
      bool_field_3: Boolean = this.bool_field_3,
      bool_field_4: Boolean = this.bool_field_4,
      timeouts: Timeouts? = this.timeouts,
      transfer_data: TransferData? = this.transfer_data,
      unknownFields: ByteString = this.unknownFields,
    ): JackRabbitStandaloneConfig = JackRabbitStandaloneConfig(bool_field_1, string_field_2,
        bool_field_3, bool_field_4, timeouts, transfer_data, unknownFields)

    public class Builder : Message.Builder<JackRabbitStandaloneConfig, Builder>() {
      @JvmField
      public var bool_field_1: Boolean = false

      @JvmField
      public var string_field_2: String = ""

      @JvmField
      public var bool_field_3: Boolean = false

      @JvmField
      public var bool_field_4: Boolean = false

      @JvmField
      public var timeouts: Timeouts? = null

      @JvmField
      public var transfer_data: TransferData? = null

      public fun bool_field_1(bool_field_1: Boolean): Builder {
        this.bool_field_1 = bool_field_1
        return this
      }

      public fun string_field_2(string_field_2: String): Builder {
        this.string_field_2 = string_field_2
        return this
      }

      public fun bool_field_3(bool_field_3: Boolean): Builder {
        this.bool_field_3 = bool_field_3
        return this
      }

      public fun bool_field_4(bool_field_4: Boolean): Builder {
        this.bool_field_4 = bool_field_4
        return this
      }

      public fun timeouts(timeouts: Timeouts?): Builder {
        this.timeouts = timeouts
        return this
      }

      public fun transfer_data(transfer_data: TransferData?): Builder {
        this.transfer_data = transfer_data
        return this
      }

      // buildUnknownFields() collects whatever addUnknownFields added, so a config rebuilt through
      // newBuilder() still holds its unrecognised tags.
      public override fun build(): JackRabbitStandaloneConfig = JackRabbitStandaloneConfig(
          bool_field_1 = bool_field_1,
          string_field_2 = string_field_2,
          bool_field_3 = bool_field_3,
          bool_field_4 = bool_field_4,
          timeouts = timeouts,
          transfer_data = transfer_data,
          unknownFields = buildUnknownFields()
      )
    }

    // Both values are INT64 with OMIT_IDENTITY. 0 is never written, so a sender cannot distinguish
    // 0 from "not set". Negative values are accepted by the type and cost 10 bytes each on the
    // wire.
    public class Timeouts(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "listTransactionsTimeoutMs",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val list_transactions_timeout_ms: Long = 0L,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "createTerminalRefundTimeoutMs",
        label = OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      public val create_terminal_refund_timeout_ms: Long = 0L,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Timeouts, Timeouts.Builder>(ADAPTER, unknownFields) {
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.list_transactions_timeout_ms = list_transactions_timeout_ms
        builder.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Timeouts) return false
        if (unknownFields != other.unknownFields) return false
        if (list_transactions_timeout_ms != other.list_transactions_timeout_ms) return false
        if (create_terminal_refund_timeout_ms != other.create_terminal_refund_timeout_ms) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          // Worked example: if unknownFields hashes to h, list_transactions_timeout_ms = 5 and
          // create_terminal_refund_timeout_ms = 0, the result is (h*37 + 5)*37 + 0 = h*1369 + 185.
          result = unknownFields.hashCode()
          result = result * 37 + list_transactions_timeout_ms.hashCode()
          result = result * 37 + create_terminal_refund_timeout_ms.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """list_transactions_timeout_ms=$list_transactions_timeout_ms"""
        result += """create_terminal_refund_timeout_ms=$create_terminal_refund_timeout_ms"""
        return result.joinToString(prefix = "Timeouts{", separator = ", ", postfix = "}")
      }

      public fun copy(
        list_transactions_timeout_ms: Long = this.list_transactions_timeout_ms,
        create_terminal_refund_timeout_ms: Long = this.create_terminal_refund_timeout_ms,
        unknownFields: ByteString = this.unknownFields,
      ): Timeouts = Timeouts(list_transactions_timeout_ms, create_terminal_refund_timeout_ms,
          unknownFields)

      public class Builder : Message.Builder<Timeouts, Builder>() {
        @JvmField
        public var list_transactions_timeout_ms: Long = 0L

        @JvmField
        public var create_terminal_refund_timeout_ms: Long = 0L

        public fun list_transactions_timeout_ms(list_transactions_timeout_ms: Long): Builder {
          this.list_transactions_timeout_ms = list_transactions_timeout_ms
          return this
        }

        public fun create_terminal_refund_timeout_ms(create_terminal_refund_timeout_ms: Long): Builder {
          this.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
          return this
        }

        public override fun build(): Timeouts = Timeouts(
            list_transactions_timeout_ms = list_transactions_timeout_ms,
            create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms,
            unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<Timeouts> = object : ProtoAdapter<Timeouts>(
            FieldEncoding.LENGTH_DELIMITED, 
            Timeouts::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.Timeouts",
            PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Must apply exactly the same zero checks as encode, or the length prefix written by a
          // parent message will not match the bytes that follow. Example:
          // list_transactions_timeout_ms = 300 with the other field 0 gives 1 tag byte plus 2
          // varint bytes = 3, plus the unknownFields size.
          public override fun encodedSize(value: Timeouts): Int {
            var size = value.unknownFields.size
            if (value.list_transactions_timeout_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                value.list_transactions_timeout_ms)
            if (value.create_terminal_refund_timeout_ms != 0L) size +=
                ProtoAdapter.INT64.encodedSizeWithTag(2, value.create_terminal_refund_timeout_ms)
            return size
          }

          // Known fields go out in ascending tag order, followed by the unknown bytes kept from
          // decode.
          public override fun encode(writer: ProtoWriter, `value`: Timeouts) {
            if (value.list_transactions_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                value.list_transactions_timeout_ms)
            if (value.create_terminal_refund_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer,
                2, value.create_terminal_refund_timeout_ms)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter builds the output back to front, so the steps run in the opposite
          // order to the forward encode: unknownFields first, then tag 2, then tag 1. The final
          // bytes come out the same. Reordering these calls changes the output.
          public override fun encode(writer: ReverseProtoWriter, `value`: Timeouts) {
            writer.writeBytes(value.unknownFields)
            if (value.create_terminal_refund_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer,
                2, value.create_terminal_refund_timeout_ms)
            if (value.list_transactions_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                value.list_transactions_timeout_ms)
          }

          // Absent tags leave the 0 defaults. If a tag repeats, the last value read wins. Any
          // other tag is stored by readUnknownField and returned as unknownFields.
          public override fun decode(reader: ProtoReader): Timeouts {
            var list_transactions_timeout_ms: Long = 0L
            var create_terminal_refund_timeout_ms: Long = 0L
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> list_transactions_timeout_ms = ProtoAdapter.INT64.decode(reader)
                2 -> create_terminal_refund_timeout_ms = ProtoAdapter.INT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Timeouts(
              list_transactions_timeout_ms = list_transactions_timeout_ms,
              create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms,
              unknownFields = unknownFields
            )
          }

          // Only the unrecognised bytes are removed. Both timeout values are kept as they are.
          public override fun redact(`value`: Timeouts): Timeouts = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Kotlin builder DSL. Unset properties fall back to the Builder defaults (0L).
         */
        public fun build(body: Builder.() -> Unit): Timeouts {
          val builder = Builder()
          body.invoke(builder)
          return builder.build()
        }
      }
    }

    // Single string field. The empty string is the identity value, so it is never written.
    public class TransferData(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val destination: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TransferData, TransferData.Builder>(ADAPTER, unknownFields) {
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.destination = destination
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransferData) return false
        if (unknownFields != other.unknownFields) return false
        if (destination != other.destination) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + destination.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """destination=${sanitize(destination)}"""
        return result.joinToString(prefix = "TransferData{", separator = ", ", postfix = "}")
      }

      public fun copy(destination: String = this.destination, unknownFields: ByteString =
          this.unknownFields): TransferData = TransferData(destination, unknownFields)

      public class Builder : Message.Builder<TransferData, Builder>() {
        @JvmField
        public var destination: String = ""

        public fun destination(destination: String): Builder {
          this.destination = destination
          return this
        }

        public override fun build(): TransferData = TransferData(
            destination = destination,
            unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<TransferData> = object : ProtoAdapter<TransferData>(
            FieldEncoding.LENGTH_DELIMITED, 
            TransferData::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.TransferData",
            PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          public override fun encodedSize(value: TransferData): Int {
            var size = value.unknownFields.size
            // An empty destination adds nothing. Otherwise the size is the tag byte, a length
            // varint and the UTF-8 byte count.
            if (value.destination != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                value.destination)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: TransferData) {
            if (value.destination != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.destination)
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter, `value`: TransferData) {
            writer.writeBytes(value.unknownFields)
            if (value.destination != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.destination)
          }

          // destination stays "" when tag 1 is missing. A repeated tag 1 keeps the last string
          // read.
          public override fun decode(reader: ProtoReader): TransferData {
            var destination: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> destination = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TransferData(
              destination = destination,
              unknownFields = unknownFields
            )
          }

          // destination is kept as is; only unknownFields are dropped.
          public override fun redact(`value`: TransferData): TransferData = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        public fun build(body: Builder.() -> Unit): TransferData {
          val builder = Builder()
          body.invoke(builder)
          return builder.build()
        }
      }
    }

    @OptIn(ExperimentalStdlibApi::class)
    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<JackRabbitStandaloneConfig> = object :
          ProtoAdapter<JackRabbitStandaloneConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          JackRabbitStandaloneConfig::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig",
          PROTO_3, 
          null, 
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Scalars count only when they differ from their defaults. Nested messages count whenever
        // they are non-null, even if all their fields are defaults.
        public override fun encodedSize(`value`: JackRabbitStandaloneConfig): Int {
          var size = value.unknownFields.size
          if (value.bool_field_1 != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.bool_field_1)
          if (value.string_field_2 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.string_field_2)
          if (value.bool_field_3 != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.bool_field_3)
          if (value.bool_field_4 != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.bool_field_4)
          // A non-null Timeouts with both values 0 still costs 2 bytes here: tag 5 and a zero
          // length. That is what keeps it non-null after decode.
          size += Timeouts.ADAPTER.encodedSizeWithTag(5, value.timeouts)
          size += TransferData.ADAPTER.encodedSizeWithTag(6, value.transfer_data)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: JackRabbitStandaloneConfig) {
          if (value.bool_field_1 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.bool_field_1)
          if (value.string_field_2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.string_field_2)
          if (value.bool_field_3 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bool_field_3)
          if (value.bool_field_4 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.bool_field_4)
          Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
          TransferData.ADAPTER.encodeWithTag(writer, 6, value.transfer_data)
          writer.writeBytes(value.unknownFields)
        }

        // Written in reverse tag order (6 down to 1) after unknownFields, because the reverse
        // writer prepends. Keep this order mirrored with the forward encode so both produce the
        // same bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: JackRabbitStandaloneConfig) {
          writer.writeBytes(value.unknownFields)
          TransferData.ADAPTER.encodeWithTag(writer, 6, value.transfer_data)
          Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
          if (value.bool_field_4 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.bool_field_4)
          if (value.bool_field_3 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bool_field_3)
          if (value.string_field_2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.string_field_2)
          if (value.bool_field_1 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.bool_field_1)
        }

        // Nested messages are assigned, not merged. If tag 5 or 6 appears twice, only the last
        // occurrence is kept, and fields set only in the earlier one are lost.
        public override fun decode(reader: ProtoReader): JackRabbitStandaloneConfig {
          var bool_field_1: Boolean = false
          var string_field_2: String = ""
          var bool_field_3: Boolean = false
          var bool_field_4: Boolean = false
          var timeouts: Timeouts? = null
          var transfer_data: TransferData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bool_field_1 = ProtoAdapter.BOOL.decode(reader)
              2 -> string_field_2 = ProtoAdapter.STRING.decode(reader)
              3 -> bool_field_3 = ProtoAdapter.BOOL.decode(reader)
              4 -> bool_field_4 = ProtoAdapter.BOOL.decode(reader)
              5 -> timeouts = Timeouts.ADAPTER.decode(reader)
              6 -> transfer_data = TransferData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return JackRabbitStandaloneConfig(
            bool_field_1 = bool_field_1,
            string_field_2 = string_field_2,
            bool_field_3 = bool_field_3,
            bool_field_4 = bool_field_4,
            timeouts = timeouts,
            transfer_data = transfer_data,
            unknownFields = unknownFields
          )
        }

        // Recurses into each non-null nested message so their unknownFields are stripped too.
        // string_field_2 and the boolean fields are kept unchanged. A null nested message stays
        // null.
        public override fun redact(`value`: JackRabbitStandaloneConfig): JackRabbitStandaloneConfig = value.copy(
          timeouts = value.timeouts?.let(Timeouts.ADAPTER::redact),
          transfer_data = value.transfer_data?.let(TransferData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Copies the config reference. The nested message is immutable, so sharing it between the
   * builder and this instance does not let either change the other.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.standalone_config = standalone_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchStandaloneConfigResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (standalone_config != other.standalone_config) return false
    return true
  }

  /**
   * Same caching scheme as the nested types. A null standalone_config contributes 0, so the result
   * is unknownFields.hashCode()*37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (standalone_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * With no config this prints "FetchStandaloneConfigResponse{}". Unknown fields are never
   * printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (standalone_config != null) result += """standalone_config=$standalone_config"""
    return result.joinToString(prefix = "FetchStandaloneConfigResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(standalone_config: JackRabbitStandaloneConfig? = this.standalone_config,
      unknownFields: ByteString = this.unknownFields): FetchStandaloneConfigResponse =
      FetchStandaloneConfigResponse(standalone_config, unknownFields)

  public class Builder : Message.Builder<FetchStandaloneConfigResponse, Builder>() {
    @JvmField
    public var standalone_config: JackRabbitStandaloneConfig? = null

    public fun standalone_config(standalone_config: JackRabbitStandaloneConfig?): Builder {
      this.standalone_config = standalone_config
      return this
    }

    public override fun build(): FetchStandaloneConfigResponse = FetchStandaloneConfigResponse(
        standalone_config = standalone_config,
        unknownFields = buildUnknownFields()
    )
  }

  @OptIn(ExperimentalStdlibApi::class)
  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse> = object :
        ProtoAdapter<FetchStandaloneConfigResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        FetchStandaloneConfigResponse::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse",
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Only a non-null config adds to the size (tag byte, length varint, nested size). An empty
      // response with no unknown fields has size 0.
      public override fun encodedSize(`value`: FetchStandaloneConfigResponse): Int {
        var size = value.unknownFields.size
        size += JackRabbitStandaloneConfig.ADAPTER.encodedSizeWithTag(1, value.standalone_config)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FetchStandaloneConfigResponse) {
        JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
        writer.writeBytes(value.unknownFields)
      }

      // unknownFields go first because the reverse writer prepends. The config therefore still
      // ends up before them in the final bytes.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: FetchStandaloneConfigResponse) {
        writer.writeBytes(value.unknownFields)
        JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
      }

      // standalone_config stays null when tag 1 is absent. Callers must handle null even for a
      // response that decoded successfully.
      public override fun decode(reader: ProtoReader): FetchStandaloneConfigResponse {
        var standalone_config: JackRabbitStandaloneConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> standalone_config = JackRabbitStandaloneConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FetchStandaloneConfigResponse(
          standalone_config = standalone_config,
          unknownFields = unknownFields
        )
      }

      // Delegates to the nested redact for the config and clears this level's unknownFields. Known
      // config values pass through unchanged.
      public override fun redact(`value`: FetchStandaloneConfigResponse):
          FetchStandaloneConfigResponse = value.copy(
        standalone_config =
            value.standalone_config?.let(JackRabbitStandaloneConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
