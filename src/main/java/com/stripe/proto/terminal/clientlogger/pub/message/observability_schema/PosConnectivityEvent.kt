/*
 * Describes a connectivity event as nested proto3 messages and converts them to and from protobuf
 * bytes. The outer record holds a connectionMode string and an optional ConnectivityEventType,
 * which in turn holds at most one of four variants: Connect with no fields, ConnectFailed with a
 * DisconnectReason and an InitialConnectionStage, Disconnect with a DisconnectReason and an
 * isRetry flag, and Reconnect with a DisconnectReason. Every message pairs an immutable class with
 * a Builder and a companion ADAPTER that sizes, encodes forward or in reverse, decodes and redacts
 * it, passing nested values to the nested adapters. During decoding, enum numbers the enums don't
 * list are kept as unknown varint fields instead of ending the read.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * connectionMode carries OMIT_IDENTITY, so an empty string is treated as unset and not written;
 * event is nullable, and null leaves tag 2 off the wire.
 */
class PosConnectivityEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val connectionMode: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}ConnectivityEventType#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val event: ConnectivityEventType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PosConnectivityEvent, PosConnectivityEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so build on an unchanged builder returns a record
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.connectionMode = connectionMode
    builder.event = event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so records that differ only in fields this schema does
   * not name are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PosConnectivityEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (connectionMode != other.connectionMode) return false
    if (event != other.event) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field with 0 meaning not yet computed, so a value that
    // hashes to exactly 0 is recomputed on each call; each field folds in as result times 37 plus
    // its hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + connectionMode.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // connectionMode is printed even when empty, after the library's sanitize; event is printed
    // only when set.
    result += """connectionMode=${sanitize(connectionMode)}"""
    if (event != null) result += """event=$event"""
    return result.joinToString(prefix = "PosConnectivityEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, and the receiver is left as it was.
   */
  fun copy(
    connectionMode: String = this.connectionMode,
    event: ConnectivityEventType? = this.event,
    unknownFields: ByteString = this.unknownFields,
  ): PosConnectivityEvent = PosConnectivityEvent(connectionMode, event, unknownFields)

  /**
   * Setters return the builder for chaining; newBuilder fills these fields from an existing
   * record, unknown bytes included.
   */
  class Builder : Message.Builder<PosConnectivityEvent, Builder>() {
    @JvmField
    var connectionMode: String = ""

    @JvmField
    var event: ConnectivityEventType? = null

    fun connectionMode(connectionMode: String): Builder {
      this.connectionMode = connectionMode
      return this
    }

    fun event(event: ConnectivityEventType?): Builder {
      this.event = event
      return this
    }

    // buildUnknownFields returns what addUnknownFields collected, such as the bytes newBuilder
    // carried over.
    override fun build(): PosConnectivityEvent = PosConnectivityEvent(
      connectionMode = connectionMode,
      event = event,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED tells a parent to write this record with a length prefix; the type URL and
     * proto path name the schema it belongs to.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PosConnectivityEvent> = object : ProtoAdapter<PosConnectivityEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      PosConnectivityEvent::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/observability_schema/observability_data.proto"
    ) {
      // Must equal what encode writes, since it becomes the length prefix when this record is
      // nested. Example: connectionMode "ab" with event null and no unknown bytes gives 1 key
      // byte, 1 length byte and 2 data bytes, so 4; a null event adds nothing.
      override fun encodedSize(`value`: PosConnectivityEvent): Int {
        var size = value.unknownFields.size
        if (value.connectionMode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.connectionMode)
        size += ConnectivityEventType.ADAPTER.encodedSizeWithTag(2, value.event)
        return size
      }

      // Known fields go in tag order first, then the unknown bytes exactly as they were read.
      override fun encode(writer: ProtoWriter, `value`: PosConnectivityEvent) {
        if (value.connectionMode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connectionMode)
        ConnectivityEventType.ADAPTER.encodeWithTag(writer, 2, value.event)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PosConnectivityEvent) {
        // The reverse writer builds from the end backwards, so unknown bytes go in first and tag 1
        // last to match the forward layout.
        writer.writeBytes(value.unknownFields)
        ConnectivityEventType.ADAPTER.encodeWithTag(writer, 2, value.event)
        if (value.connectionMode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connectionMode)
      }

      // A missing tag leaves connectionMode empty and event null; an unrecognised tag is stored
      // through readUnknownField.
      override fun decode(reader: ProtoReader): PosConnectivityEvent {
        var connectionMode: String = ""
        var event: ConnectivityEventType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> connectionMode = ProtoAdapter.STRING.decode(reader)
            2 -> event = ConnectivityEventType.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PosConnectivityEvent(
          connectionMode = connectionMode,
          event = event,
          unknownFields = unknownFields
        )
      }

      // connectionMode is kept; the event, when set, is replaced by its redacted copy, and unknown
      // bytes are dropped.
      override fun redact(`value`: PosConnectivityEvent): PosConnectivityEvent = value.copy(
        event = value.event?.let(ConnectivityEventType.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * All four fields share the oneof name type, so at most one can be set; the init block rejects
   * more, and each Builder setter keeps the rule by clearing the other three.
   */
  class ConnectivityEventType(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}ConnectivityEventType${'$'}Connect#ADAPTER",
      oneofName = "type",
      schemaIndex = 0,
    )
    @JvmField
    val connect: Connect? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}ConnectivityEventType${'$'}ConnectFailed#ADAPTER",
      oneofName = "type",
      schemaIndex = 1,
    )
    @JvmField
    val connectFailed: ConnectFailed? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}ConnectivityEventType${'$'}Disconnect#ADAPTER",
      oneofName = "type",
      schemaIndex = 2,
    )
    @JvmField
    val disconnect: Disconnect? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}ConnectivityEventType${'$'}Reconnect#ADAPTER",
      oneofName = "type",
      schemaIndex = 3,
    )
    @JvmField
    val reconnect: Reconnect? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ConnectivityEventType, ConnectivityEventType.Builder>(ADAPTER, unknownFields) {
    init {
      // Every construction path, including copy, Builder.build and decode, runs this check; two or
      // more non-null variants throw IllegalArgumentException with the message below. All four
      // null is accepted and stands for no variant.
      require(countNonNull(connect, connectFailed, disconnect, reconnect) <= 1) {
        "At most one of connect, connectFailed, disconnect, reconnect may be non-null"
      }
    }

    /**
     * Fields are copied directly rather than through the clearing setters; this instance passed
     * the init check, so at most one of them is non-null.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.connect = connect
      builder.connectFailed = connectFailed
      builder.disconnect = disconnect
      builder.reconnect = reconnect
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown bytes and then each variant, so two events holding different variants are
     * unequal even when neither has unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ConnectivityEventType) return false
      if (unknownFields != other.unknownFields) return false
      if (connect != other.connect) return false
      if (connectFailed != other.connectFailed) return false
      if (disconnect != other.disconnect) return false
      if (reconnect != other.reconnect) return false
      return true
    }

    override fun hashCode(): Int {
      // Cached like the outer record's hash; each unset variant adds 0 before the next multiply by
      // 37.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (connect?.hashCode() ?: 0)
        result = result * 37 + (connectFailed?.hashCode() ?: 0)
        result = result * 37 + (disconnect?.hashCode() ?: 0)
        result = result * 37 + (reconnect?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      // Only the set variant is listed; with none set the result is ConnectivityEventType{}.
      val result = mutableListOf<String>()
      if (connect != null) result += """connect=$connect"""
      if (connectFailed != null) result += """connectFailed=$connectFailed"""
      if (disconnect != null) result += """disconnect=$disconnect"""
      if (reconnect != null) result += """reconnect=$reconnect"""
      return result.joinToString(prefix = "ConnectivityEventType{", separator = ", ", postfix = "}")
    }

    /**
     * Passing one variant does not clear the one already held: copy(disconnect = d) on an event
     * holding connect supplies two non-null values and the init check throws, so pass null for the
     * old variant as well.
     */
    fun copy(
      connect: Connect? = this.connect,
      connectFailed: ConnectFailed? = this.connectFailed,
      disconnect: Disconnect? = this.disconnect,
      reconnect: Reconnect? = this.reconnect,
      unknownFields: ByteString = this.unknownFields,
    ): ConnectivityEventType = ConnectivityEventType(connect, connectFailed, disconnect, reconnect, unknownFields)

    /**
     * The fields are public, so assigning them directly skips the clearing done by the setter
     * methods; build then throws if more than one ends up non-null.
     */
    class Builder : Message.Builder<ConnectivityEventType, Builder>() {
      @JvmField
      var connect: Connect? = null

      @JvmField
      var connectFailed: ConnectFailed? = null

      @JvmField
      var disconnect: Disconnect? = null

      @JvmField
      var reconnect: Reconnect? = null

      // Sets connect and nulls the other three, so the last setter called wins; passing null
      // clears all four.
      fun connect(connect: Connect?): Builder {
        this.connect = connect
        this.connectFailed = null
        this.disconnect = null
        this.reconnect = null
        return this
      }

      // Same rule as connect: this variant is set and the rest are nulled.
      fun connectFailed(connectFailed: ConnectFailed?): Builder {
        this.connectFailed = connectFailed
        this.connect = null
        this.disconnect = null
        this.reconnect = null
        return this
      }

      // Same clearing rule; after disconnect(d), build yields an event whose only set variant is
      // d.
      fun disconnect(disconnect: Disconnect?): Builder {
        this.disconnect = disconnect
        this.connect = null
        this.connectFailed = null
        this.reconnect = null
        return this
      }

      // Same clearing rule, applied to the reconnect variant.
      fun reconnect(reconnect: Reconnect?): Builder {
        this.reconnect = reconnect
        this.connect = null
        this.connectFailed = null
        this.disconnect = null
        return this
      }

      // buildUnknownFields supplies the bytes added through addUnknownFields, for example those
      // copied by newBuilder.
      override fun build(): ConnectivityEventType = ConnectivityEventType(
        connect = connect,
        connectFailed = connectFailed,
        disconnect = disconnect,
        reconnect = reconnect,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Declared the same way as the outer adapter, with the nested type name in its URL.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ConnectivityEventType> = object : ProtoAdapter<ConnectivityEventType>(
        FieldEncoding.LENGTH_DELIMITED,
        ConnectivityEventType::class,
        "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent.ConnectivityEventType",
        Syntax.PROTO_3,
        null,
        "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/observability_schema/observability_data.proto"
      ) {
        // Null variants add 0, so only the set one contributes. Example: a Disconnect with
        // HEARTBEAT_FAILURE (10) and isRetry true is 4 bytes; under tag 3 it adds a key byte and a
        // length byte, so this event is 6 bytes.
        override fun encodedSize(`value`: ConnectivityEventType): Int {
          var size = value.unknownFields.size
          size += Connect.ADAPTER.encodedSizeWithTag(1, value.connect)
          size += ConnectFailed.ADAPTER.encodedSizeWithTag(2, value.connectFailed)
          size += Disconnect.ADAPTER.encodedSizeWithTag(3, value.disconnect)
          size += Reconnect.ADAPTER.encodedSizeWithTag(4, value.reconnect)
          return size
        }

        // Writes whichever variant is set under its tag, null variants writing nothing, then the
        // unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: ConnectivityEventType) {
          Connect.ADAPTER.encodeWithTag(writer, 1, value.connect)
          ConnectFailed.ADAPTER.encodeWithTag(writer, 2, value.connectFailed)
          Disconnect.ADAPTER.encodeWithTag(writer, 3, value.disconnect)
          Reconnect.ADAPTER.encodeWithTag(writer, 4, value.reconnect)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ConnectivityEventType) {
          // Reverse order, unknown bytes first and tag 1 last, so the buffer reads forward in the
          // same layout as the forward encode.
          writer.writeBytes(value.unknownFields)
          Reconnect.ADAPTER.encodeWithTag(writer, 4, value.reconnect)
          Disconnect.ADAPTER.encodeWithTag(writer, 3, value.disconnect)
          ConnectFailed.ADAPTER.encodeWithTag(writer, 2, value.connectFailed)
          Connect.ADAPTER.encodeWithTag(writer, 1, value.connect)
        }

        override fun decode(reader: ProtoReader): ConnectivityEventType {
          var connect: Connect? = null
          var connectFailed: ConnectFailed? = null
          var disconnect: Disconnect? = null
          var reconnect: Reconnect? = null
          // Each tag assigns its own variable, so input with two different variant tags sets both,
          // and the constructor below then throws IllegalArgumentException; the same tag twice
          // keeps only the later value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> connect = Connect.ADAPTER.decode(reader)
              2 -> connectFailed = ConnectFailed.ADAPTER.decode(reader)
              3 -> disconnect = Disconnect.ADAPTER.decode(reader)
              4 -> reconnect = Reconnect.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ConnectivityEventType(
            connect = connect,
            connectFailed = connectFailed,
            disconnect = disconnect,
            reconnect = reconnect,
            unknownFields = unknownFields
          )
        }

        // Redacts whichever variant is set through its own adapter and drops unknown bytes; which
        // variant is set stays the same.
        override fun redact(`value`: ConnectivityEventType): ConnectivityEventType = value.copy(
          connect = value.connect?.let(Connect.ADAPTER::redact),
          connectFailed = value.connectFailed?.let(ConnectFailed.ADAPTER::redact),
          disconnect = value.disconnect?.let(Disconnect.ADAPTER::redact),
          reconnect = value.reconnect?.let(Reconnect.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Has no fields of its own; its presence under tag 1 of ConnectivityEventType is the whole
     * signal, and unknownFields is its only state, so two Connect values are equal exactly when
     * their unknown bytes match.
     */
    class Connect(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Connect, Connect.Builder>(ADAPTER, unknownFields) {
      /**
       * Only unknown bytes exist to carry over, so an unchanged builder rebuilds an equal Connect.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Connect) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int {
        // The hash is just that of the unknown bytes, cached in the base class field.
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        // With no fields to add, the list stays empty and the output is Connect{} even when
        // unknown bytes are present.
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "Connect{", separator = ", ", postfix = "}")
      }

      fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): Connect = Connect(unknownFields)

      class Builder : Message.Builder<Connect, Builder>() {
        override fun build(): Connect = Connect(
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Connect> = object : ProtoAdapter<Connect>(
          FieldEncoding.LENGTH_DELIMITED,
          Connect::class,
          "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent.ConnectivityEventType.Connect",
          Syntax.PROTO_3,
          null,
          "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/observability_schema/observability_data.proto"
        ) {
          override fun encodedSize(`value`: Connect): Int {
            // Only unknown bytes count, so an ordinary Connect is 0 bytes; set as a variant it
            // still costs its parent a key byte and a zero length byte, 2 in all.
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Connect) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Connect) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): Connect {
            // No tag is known here, so the whole body goes to unknownFields.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return Connect(
              unknownFields = unknownFields
            )
          }

          // Leaves an empty Connect, which still marks the connect variant in its parent.
          override fun redact(`value`: Connect): Connect = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Both fields carry OMIT_IDENTITY: UNKNOWN and INITIAL_CONNECTION_STAGE_INVALID are the zero
     * values, are left off the wire, and are what decode gives when a tag is missing.
     */
    class ConnectFailed(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}DisconnectReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      val disconnectReason: DisconnectReason = DisconnectReason.UNKNOWN,
      @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}InitialConnectionStage#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      val stage: InitialConnectionStage = InitialConnectionStage.INITIAL_CONNECTION_STAGE_INVALID,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ConnectFailed, ConnectFailed.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.disconnectReason = disconnectReason
        builder.stage = stage
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Reason, stage and unknown bytes must all match; a decoded value that kept an unlisted
       * number in unknownFields differs from one built with the same visible fields.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConnectFailed) return false
        if (unknownFields != other.unknownFields) return false
        if (disconnectReason != other.disconnectReason) return false
        if (stage != other.stage) return false
        return true
      }

      /**
       * Enum hashCode is the identity hash of the constant, so this result is stable within one
       * run but not across runs.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + disconnectReason.hashCode()
          result = result * 37 + stage.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Both enums are printed even at their zero values.
        result += """disconnectReason=$disconnectReason"""
        result += """stage=$stage"""
        return result.joinToString(prefix = "ConnectFailed{", separator = ", ", postfix = "}")
      }

      /**
       * Omitted arguments keep current values; unlike ConnectivityEventType.copy, no cross-field
       * check applies.
       */
      fun copy(
        disconnectReason: DisconnectReason = this.disconnectReason,
        stage: InitialConnectionStage = this.stage,
        unknownFields: ByteString = this.unknownFields,
      ): ConnectFailed = ConnectFailed(disconnectReason, stage, unknownFields)

      /**
       * Starts at the same zero values as the constructor, so build on a fresh builder equals
       * ConnectFailed().
       */
      class Builder : Message.Builder<ConnectFailed, Builder>() {
        @JvmField
        var disconnectReason: DisconnectReason = DisconnectReason.UNKNOWN

        @JvmField
        var stage: InitialConnectionStage = InitialConnectionStage.INITIAL_CONNECTION_STAGE_INVALID

        fun disconnectReason(disconnectReason: DisconnectReason): Builder {
          this.disconnectReason = disconnectReason
          return this
        }

        fun stage(stage: InitialConnectionStage): Builder {
          this.stage = stage
          return this
        }

        override fun build(): ConnectFailed = ConnectFailed(
          disconnectReason = disconnectReason,
          stage = stage,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConnectFailed> = object : ProtoAdapter<ConnectFailed>(
          FieldEncoding.LENGTH_DELIMITED,
          ConnectFailed::class,
          "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent.ConnectivityEventType.ConnectFailed",
          Syntax.PROTO_3,
          null,
          "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/observability_schema/observability_data.proto"
        ) {
          override fun encodedSize(`value`: ConnectFailed): Int {
            // Example: COMMAND_FAILURE (11) with READER_ACTIVATION (2) gives 2 bytes per field, 4
            // in all; both at their zero values with no unknown bytes give 0.
            var size = value.unknownFields.size
            if (value.disconnectReason != DisconnectReason.UNKNOWN) size += DisconnectReason.ADAPTER.encodedSizeWithTag(1, value.disconnectReason)
            if (value.stage != InitialConnectionStage.INITIAL_CONNECTION_STAGE_INVALID) size += InitialConnectionStage.ADAPTER.encodedSizeWithTag(2, value.stage)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: ConnectFailed) {
            // Zero values are skipped, matching encodedSize, then unknown bytes follow, including
            // any enum numbers decode could not map.
            if (value.disconnectReason != DisconnectReason.UNKNOWN) DisconnectReason.ADAPTER.encodeWithTag(writer, 1, value.disconnectReason)
            if (value.stage != InitialConnectionStage.INITIAL_CONNECTION_STAGE_INVALID) InitialConnectionStage.ADAPTER.encodeWithTag(writer, 2, value.stage)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: ConnectFailed) {
            // Reverse layout: unknown bytes, then tag 2, then tag 1.
            writer.writeBytes(value.unknownFields)
            if (value.stage != InitialConnectionStage.INITIAL_CONNECTION_STAGE_INVALID) InitialConnectionStage.ADAPTER.encodeWithTag(writer, 2, value.stage)
            if (value.disconnectReason != DisconnectReason.UNKNOWN) DisconnectReason.ADAPTER.encodeWithTag(writer, 1, value.disconnectReason)
          }

          override fun decode(reader: ProtoReader): ConnectFailed {
            // Locals start at the zero values that encode skips, so a field absent from the input
            // comes back as its zero value.
            var disconnectReason: DisconnectReason = DisconnectReason.UNKNOWN
            var stage: InitialConnectionStage = InitialConnectionStage.INITIAL_CONNECTION_STAGE_INVALID
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // For a number with no constant, say 20 under tag 1, fromValue gives null and the
                // adapter throws EnumConstantNotFoundException; the catch stores 20 as an unknown
                // varint under tag 1, the field stays UNKNOWN, and encode writes the 20 back
                // through unknownFields.
                1 -> try {
                  disconnectReason = DisconnectReason.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // Same handling for stage: an unlisted number is kept as an unknown varint under
                // tag 2 and stage keeps its zero value.
                2 -> try {
                  stage = InitialConnectionStage.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            return ConnectFailed(
              disconnectReason = disconnectReason,
              stage = stage,
              unknownFields = unknownFields
            )
          }

          // With no nested messages, redaction only drops unknown bytes, and with them any enum
          // numbers preserved by decode.
          override fun redact(`value`: ConnectFailed): ConnectFailed = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * disconnectReason and isRetry both use OMIT_IDENTITY, so UNKNOWN and false are not written
     * and are what decode returns when their tags are absent.
     */
    class Disconnect(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}DisconnectReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      val disconnectReason: DisconnectReason = DisconnectReason.UNKNOWN,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      val isRetry: Boolean = false,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Disconnect, Disconnect.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.disconnectReason = disconnectReason
        builder.isRetry = isRetry
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Reason, flag and unknown bytes must all match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Disconnect) return false
        if (unknownFields != other.unknownFields) return false
        if (disconnectReason != other.disconnectReason) return false
        if (isRetry != other.isRetry) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + disconnectReason.hashCode()
          result = result * 37 + isRetry.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """disconnectReason=$disconnectReason"""
        result += """isRetry=$isRetry"""
        return result.joinToString(prefix = "Disconnect{", separator = ", ", postfix = "}")
      }

      fun copy(
        disconnectReason: DisconnectReason = this.disconnectReason,
        isRetry: Boolean = this.isRetry,
        unknownFields: ByteString = this.unknownFields,
      ): Disconnect = Disconnect(disconnectReason, isRetry, unknownFields)

      class Builder : Message.Builder<Disconnect, Builder>() {
        @JvmField
        var disconnectReason: DisconnectReason = DisconnectReason.UNKNOWN

        @JvmField
        var isRetry: Boolean = false

        fun disconnectReason(disconnectReason: DisconnectReason): Builder {
          this.disconnectReason = disconnectReason
          return this
        }

        fun isRetry(isRetry: Boolean): Builder {
          this.isRetry = isRetry
          return this
        }

        override fun build(): Disconnect = Disconnect(
          disconnectReason = disconnectReason,
          isRetry = isRetry,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Disconnect> = object : ProtoAdapter<Disconnect>(
          FieldEncoding.LENGTH_DELIMITED,
          Disconnect::class,
          "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent.ConnectivityEventType.Disconnect",
          Syntax.PROTO_3,
          null,
          "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/observability_schema/observability_data.proto"
        ) {
          override fun encodedSize(`value`: Disconnect): Int {
            var size = value.unknownFields.size
            if (value.disconnectReason != DisconnectReason.UNKNOWN) size += DisconnectReason.ADAPTER.encodedSizeWithTag(1, value.disconnectReason)
            // Only true is written: a key byte plus one value byte, 2 bytes.
            if (value.isRetry != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isRetry)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Disconnect) {
            // Reason then flag in tag order, zero values skipped to match encodedSize, then
            // unknown bytes.
            if (value.disconnectReason != DisconnectReason.UNKNOWN) DisconnectReason.ADAPTER.encodeWithTag(writer, 1, value.disconnectReason)
            if (value.isRetry != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isRetry)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Disconnect) {
            // Reverse layout: unknown bytes, then tag 2, then tag 1.
            writer.writeBytes(value.unknownFields)
            if (value.isRetry != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isRetry)
            if (value.disconnectReason != DisconnectReason.UNKNOWN) DisconnectReason.ADAPTER.encodeWithTag(writer, 1, value.disconnectReason)
          }

          override fun decode(reader: ProtoReader): Disconnect {
            // Starts from UNKNOWN and false, the values encode omits, so Disconnect() survives a
            // round trip as zero bytes.
            var disconnectReason: DisconnectReason = DisconnectReason.UNKNOWN
            var isRetry: Boolean = false
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Unlisted reason numbers are kept as an unknown varint under tag 1, as in
                // ConnectFailed.
                1 -> try {
                  disconnectReason = DisconnectReason.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // isRetry is not an enum, so EnumConstantNotFoundException cannot arise here and
                // no catch is used.
                2 -> isRetry = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Disconnect(
              disconnectReason = disconnectReason,
              isRetry = isRetry,
              unknownFields = unknownFields
            )
          }

          // Only unknown bytes are dropped; disconnectReason and isRetry stay.
          override fun redact(`value`: Disconnect): Disconnect = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * A single reason field with OMIT_IDENTITY: UNKNOWN is left off the wire, so a Reconnect at
     * UNKNOWN with no unknown bytes is 0 bytes and decodes back to the same value.
     */
    class Reconnect(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}DisconnectReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      val disconnectReason: DisconnectReason = DisconnectReason.UNKNOWN,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Reconnect, Reconnect.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.disconnectReason = disconnectReason
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal only when both the reason and the unknown bytes match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Reconnect) return false
        if (unknownFields != other.unknownFields) return false
        if (disconnectReason != other.disconnectReason) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + disconnectReason.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """disconnectReason=$disconnectReason"""
        return result.joinToString(prefix = "Reconnect{", separator = ", ", postfix = "}")
      }

      fun copy(
        disconnectReason: DisconnectReason = this.disconnectReason,
        unknownFields: ByteString = this.unknownFields,
      ): Reconnect = Reconnect(disconnectReason, unknownFields)

      /**
       * Defaults to UNKNOWN like the constructor; disconnectReason(x) then build gives
       * Reconnect(x).
       */
      class Builder : Message.Builder<Reconnect, Builder>() {
        @JvmField
        var disconnectReason: DisconnectReason = DisconnectReason.UNKNOWN

        fun disconnectReason(disconnectReason: DisconnectReason): Builder {
          this.disconnectReason = disconnectReason
          return this
        }

        override fun build(): Reconnect = Reconnect(
          disconnectReason = disconnectReason,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Reconnect> = object : ProtoAdapter<Reconnect>(
          FieldEncoding.LENGTH_DELIMITED,
          Reconnect::class,
          "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent.ConnectivityEventType.Reconnect",
          Syntax.PROTO_3,
          null,
          "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/observability_schema/observability_data.proto"
        ) {
          override fun encodedSize(`value`: Reconnect): Int {
            var size = value.unknownFields.size
            // Example: WATCHDOG_TIMEOUT (18) takes 1 key byte and 1 varint byte, 2 in all.
            if (value.disconnectReason != DisconnectReason.UNKNOWN) size += DisconnectReason.ADAPTER.encodedSizeWithTag(1, value.disconnectReason)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Reconnect) {
            if (value.disconnectReason != DisconnectReason.UNKNOWN) DisconnectReason.ADAPTER.encodeWithTag(writer, 1, value.disconnectReason)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Reconnect) {
            // Unknown bytes go in first so that, read forward, the reason precedes them as in
            // encode.
            writer.writeBytes(value.unknownFields)
            if (value.disconnectReason != DisconnectReason.UNKNOWN) DisconnectReason.ADAPTER.encodeWithTag(writer, 1, value.disconnectReason)
          }

          override fun decode(reader: ProtoReader): Reconnect {
            var disconnectReason: DisconnectReason = DisconnectReason.UNKNOWN
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // An unlisted number is kept as an unknown varint under tag 1 and disconnectReason
                // stays UNKNOWN.
                1 -> try {
                  disconnectReason = DisconnectReason.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            return Reconnect(
              disconnectReason = disconnectReason,
              unknownFields = unknownFields
            )
          }

          // Only unknown bytes are dropped; the reason is kept.
          override fun redact(`value`: Reconnect): Reconnect = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }
  }

  /**
   * Shared by ConnectFailed, Disconnect and Reconnect; 0 is UNKNOWN, the zero value those messages
   * leave off the wire.
   */
  enum class DisconnectReason(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN(0),
    DISCONNECT_REQUESTED(1),
    REBOOT_REQUESTED(2),
    SECURITY_REBOOT(3),
    CRITICALLY_LOW_BATTERY(4),
    POWERED_OFF(5),
    BLUETOOTH_DISABLED(6),
    USB_DISCONNECTED(7),
    IDLE_POWER_DOWN(8),
    BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION(9),
    HEARTBEAT_FAILURE(10),
    COMMAND_FAILURE(11),
    BLUETOOTH_SIGNAL_LOST(12),
    UPDATE_COMPLETE_REBOOT(13),
    POWER_DOWN_REQUESTED(14),
    RECOVERY_ATTEMPT(15),
    REBOOT_REQUESTED_FROM_FIRMWARE(16),
    RESET_DEVICE_BY_POWER_BUTTON(17),
    WATCHDOG_TIMEOUT(18),
    POWER_DOWN_BY_FIRMWARE(19),
    ;

    companion object {
      /**
       * UNKNOWN is passed as the zero value; decode reads a varint and turns it into a constant
       * through fromValue below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<DisconnectReason> = object : EnumAdapter<DisconnectReason>(
        DisconnectReason::class,
        Syntax.PROTO_3,
        UNKNOWN
      ) {
        override fun fromValue(`value`: Int): DisconnectReason? = DisconnectReason.fromValue(`value`)
      }

      /**
       * Maps 0 to 19 one to one and returns null for anything else, which makes ADAPTER.decode
       * throw EnumConstantNotFoundException so the message decoders can keep the number as an
       * unknown field.
       */
      @JvmStatic
      fun fromValue(`value`: Int): DisconnectReason? = when (`value`) {
        0 -> UNKNOWN
        1 -> DISCONNECT_REQUESTED
        2 -> REBOOT_REQUESTED
        3 -> SECURITY_REBOOT
        4 -> CRITICALLY_LOW_BATTERY
        5 -> POWERED_OFF
        6 -> BLUETOOTH_DISABLED
        7 -> USB_DISCONNECTED
        8 -> IDLE_POWER_DOWN
        9 -> BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION
        10 -> HEARTBEAT_FAILURE
        11 -> COMMAND_FAILURE
        12 -> BLUETOOTH_SIGNAL_LOST
        13 -> UPDATE_COMPLETE_REBOOT
        14 -> POWER_DOWN_REQUESTED
        15 -> RECOVERY_ATTEMPT
        16 -> REBOOT_REQUESTED_FROM_FIRMWARE
        17 -> RESET_DEVICE_BY_POWER_BUTTON
        18 -> WATCHDOG_TIMEOUT
        19 -> POWER_DOWN_BY_FIRMWARE
        else -> null
      }
    }
  }

  /**
   * Type of ConnectFailed.stage; 0 is INITIAL_CONNECTION_STAGE_INVALID, the zero value that
   * ConnectFailed leaves off the wire.
   */
  enum class InitialConnectionStage(
    override val `value`: Int,
  ) : WireEnum {
    INITIAL_CONNECTION_STAGE_INVALID(0),
    INITIAL_CONNECTION(1),
    READER_ACTIVATION(2),
    MPOS_MANDATORY_UPDATE(3),
    ;

    companion object {
      /**
       * INITIAL_CONNECTION_STAGE_INVALID is passed as the zero value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<InitialConnectionStage> = object : EnumAdapter<InitialConnectionStage>(
        InitialConnectionStage::class,
        Syntax.PROTO_3,
        INITIAL_CONNECTION_STAGE_INVALID
      ) {
        override fun fromValue(`value`: Int): InitialConnectionStage? = InitialConnectionStage.fromValue(`value`)
      }

      /**
       * Numbers 0 to 3 map to constants; any other gives null, so ADAPTER.decode throws and
       * ConnectFailed's decoder keeps the number as an unknown varint.
       */
      @JvmStatic
      fun fromValue(`value`: Int): InitialConnectionStage? = when (`value`) {
        0 -> INITIAL_CONNECTION_STAGE_INVALID
        1 -> INITIAL_CONNECTION
        2 -> READER_ACTIVATION
        3 -> MPOS_MANDATORY_UPDATE
        else -> null
      }
    }
  }
}
