/*
 * Holds one proto3 thermal-status reading as an immutable Wire message and converts it to and from
 * the protobuf wire format. Instances come from the constructor, from copy, or from the Builder,
 * whose build attaches any unknown fields collected on it; newBuilder goes the other way, so a
 * message can be edited and rebuilt. The companion ADAPTER does all sizing, encoding, decoding and
 * redaction, and it uses the nested ThermalStatus ADAPTER for field 1. Unknown fields read from
 * the wire travel with the message, count in equals and hashCode, and are written back out on
 * encode.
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
import okio.ByteString

class SPOSThermalStatusEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SPOSThermalStatusEvent${'$'}ThermalStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "thermalStatus",
        schemaIndex = 0
    )
    val thermal_status: ThermalStatus = ThermalStatus.THERMAL_STATUS_INVALID,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SPOSThermalStatusEvent, SPOSThermalStatusEvent.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.thermal_status = thermal_status
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields are compared too, so two events with the same status but different retained
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SPOSThermalStatusEvent) return false
        if (unknownFields != other.unknownFields) return false
        return thermal_status == other.thermal_status
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means "not yet computed", so a
     * message whose hash works out to 0 recomputes it on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + thermal_status.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """thermal_status=$thermal_status"""
        return result.joinToString(prefix = "SPOSThermalStatusEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Unknown fields are kept unless new ones are passed; redact relies on this to drop only them.
     */
    fun copy(thermal_status: ThermalStatus = this.thermal_status, unknownFields: ByteString =
            this.unknownFields): SPOSThermalStatusEvent = SPOSThermalStatusEvent(thermal_status,
            unknownFields)

    class Builder : Message.Builder<SPOSThermalStatusEvent, Builder>() {
        @JvmField
        var thermal_status: ThermalStatus = ThermalStatus.THERMAL_STATUS_INVALID

        fun thermal_status(thermal_status: ThermalStatus): Builder {
            this.thermal_status = thermal_status
            return this
        }

        override fun build(): SPOSThermalStatusEvent = SPOSThermalStatusEvent(thermal_status,
                buildUnknownFields())
    }

    /**
     * The numbers are the wire values; 0 is the proto3 default and the message encoder never
     * writes it.
     */
    enum class ThermalStatus(override val `value`: Int) : WireEnum {
        THERMAL_STATUS_INVALID(0),
        THERMAL_STATUS_LIGHT(1),
        THERMAL_STATUS_MODERATE(2),
        THERMAL_STATUS_SEVERE(3),
        THERMAL_STATUS_CRITICAL(4),
        THERMAL_STATUS_EMERGENCY(5),
        THERMAL_STATUS_SHUTDOWN(6);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ThermalStatus> = object : EnumAdapter<ThermalStatus>(
                ThermalStatus::class,
                Syntax.PROTO_3,
                THERMAL_STATUS_INVALID
            ) {
                // A null from fromValue makes the adapter throw EnumConstantNotFoundException,
                // which the message decode below catches.
                override fun fromValue(`value`: Int): ThermalStatus? = ThermalStatus.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): ThermalStatus? = when (value) {
                0 -> THERMAL_STATUS_INVALID
                1 -> THERMAL_STATUS_LIGHT
                2 -> THERMAL_STATUS_MODERATE
                3 -> THERMAL_STATUS_SEVERE
                4 -> THERMAL_STATUS_CRITICAL
                5 -> THERMAL_STATUS_EMERGENCY
                6 -> THERMAL_STATUS_SHUTDOWN
                else -> null
            }
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SPOSThermalStatusEvent> = object : ProtoAdapter<SPOSThermalStatusEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            SPOSThermalStatusEvent::class, 
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.SPOSThermalStatusEvent", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
        ) {
            // For example, SEVERE adds 1 key byte and 1 varint byte, 2 in all. INVALID adds
            // nothing, so an event with no unknown fields has size 0.
            override fun encodedSize(`value`: SPOSThermalStatusEvent): Int {
                var size = value.unknownFields.size
                if (value.thermal_status != ThermalStatus.THERMAL_STATUS_INVALID) size += ThermalStatus.ADAPTER.encodedSizeWithTag(1, value.thermal_status)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SPOSThermalStatusEvent) {
                if (value.thermal_status != ThermalStatus.THERMAL_STATUS_INVALID) ThermalStatus.ADAPTER.encodeWithTag(writer, 1, value.thermal_status)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first
            // and field 1 second gives the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: SPOSThermalStatusEvent) {
                writer.writeBytes(value.unknownFields)
                if (value.thermal_status != ThermalStatus.THERMAL_STATUS_INVALID) ThermalStatus.ADAPTER.encodeWithTag(writer, 1, value.thermal_status)
            }

            override fun decode(reader: ProtoReader): SPOSThermalStatusEvent {
                var thermal_status: ThermalStatus = ThermalStatus.THERMAL_STATUS_INVALID
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // For an unknown number such as 9, thermal_status stays INVALID and the 9 is
                    // kept as a varint unknown field under tag 1, so re-encoding writes it back
                    // unchanged.
                    1 ->             try {
                     thermal_status = ThermalStatus.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    else -> reader.readUnknownField(tag)
                }
                }
                return SPOSThermalStatusEvent(thermal_status, unknownFields)
            }

            // Redaction removes only the unknown fields; thermal_status is kept as is.
            override fun redact(`value`: SPOSThermalStatusEvent): SPOSThermalStatusEvent = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The block configures a fresh Builder before build() turns it into an event.
         */
        inline fun build(block: Builder.() -> Unit): SPOSThermalStatusEvent = Builder().apply(block).build()
    }
}
