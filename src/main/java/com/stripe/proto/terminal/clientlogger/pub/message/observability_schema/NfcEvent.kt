/*
 * Defines a protobuf message that records the type and result of an NFC collection attempt as two
 * proto3 enum fields, along with its nested enums, a mutable Builder and a companion ProtoAdapter.
 * Instances are immutable: the constructor, copy, Builder.build and the adapter's decode all
 * create them through the same primary constructor. On encoding, any field still at its INVALID
 * default is skipped, and the unknownFields bytes are appended. Decoding reads tag by tag. Enum
 * numbers it does not recognize, and tags it does not know, are kept in unknownFields so that
 * re-encoding carries them through.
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

/**
 * Records the type and result of an NFC data collection attempt.
 */
public class NfcEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.NfcEvent${'$'}CollectionType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "collectionType",
    schemaIndex = 0,
  )
  public val collection_type: CollectionType = CollectionType.COLLECTION_TYPE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.NfcEvent${'$'}CollectionResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "collectionResult",
    schemaIndex = 1,
  )
  public val collection_result: CollectionResult = CollectionResult.COLLECTION_RESULT_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NfcEvent, NfcEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the preserved unknown bytes, so calling build() on an unchanged builder
   * gives an event equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.collection_type = collection_type
    builder.collection_result = collection_result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NfcEvent) return false
    // Preserved unknown bytes take part in equality. Two events with the same enums but different
    // unknownFields are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (collection_type != other.collection_type) return false
    if (collection_result != other.collection_result) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. If the
    // combined value is itself 0, it is computed again on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines the fields in a fixed order with multiplier 37. Swapping the two enum values
      // therefore generally changes the hash.
      result = result * 37 + collection_type.hashCode()
      result = result * 37 + collection_result.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints both enum constant names but never the unknownFields bytes.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """collection_type=$collection_type"""
    result += """collection_result=$collection_result"""
    return result.joinToString(prefix = "NfcEvent{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields is kept unless it is passed explicitly. The adapter's redact relies on that
   * parameter to clear it.
   */
  public fun copy(
    collection_type: CollectionType = this.collection_type,
    collection_result: CollectionResult = this.collection_result,
    unknownFields: ByteString = this.unknownFields,
  ): NfcEvent = NfcEvent(collection_type, collection_result, unknownFields)

  /**
   * Fields left unset stay at their INVALID defaults, which the adapter omits when encoding.
   */
  public class Builder : Message.Builder<NfcEvent, Builder>() {
    public var collection_type: CollectionType = CollectionType.COLLECTION_TYPE_INVALID

    public var collection_result: CollectionResult = CollectionResult.COLLECTION_RESULT_INVALID

    public fun collection_type(collection_type: CollectionType): Builder {
      this.collection_type = collection_type
      return this
    }

    public fun collection_result(collection_result: CollectionResult): Builder {
      this.collection_result = collection_result
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
    // newBuilder.
    public override fun build(): NfcEvent {
      return NfcEvent(
        collection_type = collection_type,
        collection_result = collection_result,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Each constant's value is its number on the wire. 0 is the proto3 default, and encode skips it.
   */
  public enum class CollectionType(
    override val `value`: Int,
  ) : WireEnum {
    COLLECTION_TYPE_INVALID(0),

    COLLECTION_TYPE_NFC_UID(1),
    ;

    public companion object {
      /**
       * COLLECTION_TYPE_INVALID is the identity value given to the enum adapter. Lookups go
       * through the companion fromValue.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<CollectionType> = object :
          EnumAdapter<CollectionType>(
          CollectionType::class,
          Syntax.PROTO_3,
          COLLECTION_TYPE_INVALID
      ) {
        public override fun fromValue(`value`: Int): CollectionType? = CollectionType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): CollectionType? = when (value) {
        0 -> COLLECTION_TYPE_INVALID
        1 -> COLLECTION_TYPE_NFC_UID
        else -> null
      }
    }
  }

  public enum class CollectionResult(
    override val `value`: Int,
  ) : WireEnum {
    COLLECTION_RESULT_INVALID(0),

    COLLECTION_RESULT_SUCCESS(1),

    COLLECTION_RESULT_CANCELLED(2),

    COLLECTION_RESULT_FAILURE(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CollectionResult> = object :
          EnumAdapter<CollectionResult>(
          CollectionResult::class,
          Syntax.PROTO_3,
          COLLECTION_RESULT_INVALID
      ) {
        public override fun fromValue(`value`: Int): CollectionResult? = CollectionResult.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): CollectionResult? = when (value) {
        0 -> COLLECTION_RESULT_INVALID
        1 -> COLLECTION_RESULT_SUCCESS
        2 -> COLLECTION_RESULT_CANCELLED
        3 -> COLLECTION_RESULT_FAILURE
        else -> null
      }
    }
  }

  public companion object {
    /**
     * Reads and writes NfcEvent as a length-delimited proto3 message under the given type URL.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<NfcEvent> = object : ProtoAdapter<NfcEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      NfcEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.NfcEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Must agree with encode. For example, type NFC_UID with result INVALID and no unknown bytes
      // gives one key byte plus one varint byte for tag 1, so the size is 2.
      public override fun encodedSize(`value`: NfcEvent): Int {
        var size = value.unknownFields.size
        if (value.collection_type != CollectionType.COLLECTION_TYPE_INVALID) size +=
            CollectionType.ADAPTER.encodedSizeWithTag(1, value.collection_type)
        if (value.collection_result != CollectionResult.COLLECTION_RESULT_INVALID) size +=
            CollectionResult.ADAPTER.encodedSizeWithTag(2, value.collection_result)
        return size
      }

      // Writes the fields in tag order, 1 then 2, and then appends the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: NfcEvent): Unit {
        if (value.collection_type != CollectionType.COLLECTION_TYPE_INVALID) {
          CollectionType.ADAPTER.encodeWithTag(writer, 1, value.collection_type)
        }
        if (value.collection_result != CollectionResult.COLLECTION_RESULT_INVALID) {
          CollectionResult.ADAPTER.encodeWithTag(writer, 2, value.collection_result)
        }
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer builds its output from the end, so the steps run in the opposite order.
      // The resulting bytes match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: NfcEvent): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.collection_result != CollectionResult.COLLECTION_RESULT_INVALID) {
          CollectionResult.ADAPTER.encodeWithTag(writer, 2, value.collection_result)
        }
        if (value.collection_type != CollectionType.COLLECTION_TYPE_INVALID) {
          CollectionType.ADAPTER.encodeWithTag(writer, 1, value.collection_type)
        }
      }

      public override fun decode(reader: ProtoReader): NfcEvent {
        var collection_type: CollectionType = CollectionType.COLLECTION_TYPE_INVALID
        var collection_result: CollectionResult = CollectionResult.COLLECTION_RESULT_INVALID
        // forEachTag runs the block once for each field read and returns the unknown bytes
        // collected during the loop.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              collection_type = CollectionType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            2 -> try {
              collection_result = CollectionResult.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // If a tag repeats in the input, the last recognized value wins, because each occurrence
        // overwrites the local variable.
        return NfcEvent(
          collection_type = collection_type,
          collection_result = collection_result,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes; both enum fields are kept.
      public override fun redact(`value`: NfcEvent): NfcEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the body to a fresh Builder and builds the result, so any field the body does not
     * set stays INVALID.
     */
    public inline fun build(body: Builder.() -> Unit): NfcEvent = Builder().apply(body).build()
  }
}
