/*
 * Models one health-metric event as a protobuf message whose "event" oneof holds zero or one of
 * eighteen nullable slots, tagged 1 to 18: sixteen Counter values and two Timer values. Instances
 * come from the constructor, copy, the Builder or ADAPTER.decode, and each of these paths ends in
 * the constructor, whose init block rejects more than one non-null slot. ADAPTER turns an instance
 * into bytes through encodedSize and one of two encode methods, and back again through decode. For
 * each slot it hands the work to Counter.ADAPTER or Timer.ADAPTER along with that slot's tag.
 * Bytes with tags this class does not know are kept as unknownFields and carried through equals,
 * hashCode, newBuilder and copy; only redact drops them.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

/**
 * Immutable message in which every slot defaults to null, so TtpiSafScope() is a valid empty event
 * with no metric chosen. The tag in each WireField annotation must match the numbers used by
 * ADAPTER's sizing, encode and decode. The shared oneofName puts all eighteen slots under the one
 * "event" choice that init checks. unknownFields holds the raw bytes of fields this class has no
 * slot for, and it is handed to the Message base together with ADAPTER.
 */
class TtpiSafScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchFetched",
    oneofName = "event",
    schemaIndex = 0,
  )
  val batch_fetched: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchFetchFailed",
    oneofName = "event",
    schemaIndex = 1,
  )
  val batch_fetch_failed: Counter? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionEnriched",
    oneofName = "event",
    schemaIndex = 2,
  )
  val transaction_enriched: Counter? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionEnrichFailed",
    oneofName = "event",
    schemaIndex = 3,
  )
  val transaction_enrich_failed: Counter? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionForwarded",
    oneofName = "event",
    schemaIndex = 4,
  )
  val transaction_forwarded: Counter? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionForwardFailed",
    oneofName = "event",
    schemaIndex = 5,
  )
  val transaction_forward_failed: Counter? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchResolved",
    oneofName = "event",
    schemaIndex = 6,
  )
  val batch_resolved: Counter? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchResolutionFailed",
    oneofName = "event",
    schemaIndex = 7,
  )
  val batch_resolution_failed: Counter? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchReset",
    oneofName = "event",
    schemaIndex = 8,
  )
  val batch_reset: Counter? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionStarted",
    oneofName = "event",
    schemaIndex = 9,
  )
  val session_started: Counter? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionStartFailed",
    oneofName = "event",
    schemaIndex = 10,
  )
  val session_start_failed: Counter? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionCollected",
    oneofName = "event",
    schemaIndex = 11,
  )
  val transaction_collected: Counter? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionCollectionFailed",
    oneofName = "event",
    schemaIndex = 12,
  )
  val transaction_collection_failed: Counter? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionExpired",
    oneofName = "event",
    schemaIndex = 13,
  )
  val session_expired: Counter? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionExited",
    oneofName = "event",
    schemaIndex = 14,
  )
  val session_exited: Counter? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionExitFailed",
    oneofName = "event",
    schemaIndex = 15,
  )
  val session_exit_failed: Counter? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "sessionDuration",
    oneofName = "event",
    schemaIndex = 16,
  )
  val session_duration: Timer? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "batchProcessingDuration",
    oneofName = "event",
    schemaIndex = 17,
  )
  val batch_processing_duration: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpiSafScope, TtpiSafScope.Builder>(ADAPTER, unknownFields) {
  // Runs on every construction, including those from decode, copy and Builder.build, so no path
  // yields an instance with two events. For example, passing both batch_reset and session_duration
  // gives a count of 2, and require throws IllegalArgumentException with the message below. All
  // slots null gives 0 and passes; exactly one set gives 1 and passes.
  init {
    // The "event" oneof allows at most one field to be set.
    require(countNonNull(batch_fetched, batch_fetch_failed, transaction_enriched,
        transaction_enrich_failed, transaction_forwarded, transaction_forward_failed, batch_resolved,
        batch_resolution_failed, batch_reset, session_started, session_start_failed,
        transaction_collected, transaction_collection_failed, session_expired, session_exited,
        session_exit_failed, session_duration, batch_processing_duration) <= 1) {
      "At most one of batch_fetched, batch_fetch_failed, transaction_enriched, transaction_enrich_failed, transaction_forwarded, transaction_forward_failed, batch_resolved, batch_resolution_failed, batch_reset, session_started, session_start_failed, transaction_collected, transaction_collection_failed, session_expired, session_exited, session_exit_failed, session_duration, batch_processing_duration may be non-null"
    }
  }

  // Returns a mutable Builder seeded with this instance's values. The slots are copied by plain
  // field assignment, not through the Builder's setter methods, which would null the other slots.
  // Because at most one slot is non-null here, both ways end in the same state, and build() on the
  // untouched builder yields an equal message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.batch_fetched = batch_fetched
    builder.batch_fetch_failed = batch_fetch_failed
    builder.transaction_enriched = transaction_enriched
    builder.transaction_enrich_failed = transaction_enrich_failed
    builder.transaction_forwarded = transaction_forwarded
    builder.transaction_forward_failed = transaction_forward_failed
    builder.batch_resolved = batch_resolved
    builder.batch_resolution_failed = batch_resolution_failed
    builder.batch_reset = batch_reset
    builder.session_started = session_started
    builder.session_start_failed = session_start_failed
    builder.transaction_collected = transaction_collected
    builder.transaction_collection_failed = transaction_collection_failed
    builder.session_expired = session_expired
    builder.session_exited = session_exited
    builder.session_exit_failed = session_exit_failed
    builder.session_duration = session_duration
    builder.batch_processing_duration = batch_processing_duration
    // Without this step, build() on the builder would start from no unknown bytes, and a message
    // rebuilt from it would lose the bytes that decode kept.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value equality over the unknown bytes and all eighteen slots. Two messages holding equal
  // Counters in the same slot are still unequal if their unknown bytes differ.
  override fun equals(other: Any?): Boolean {
    // Same-reference shortcut that skips all slot comparisons.
    if (other === this) return true
    // Returns false for null and for every other message type.
    if (other !is TtpiSafScope) return false
    // Compared first, so a difference in unknown bytes returns before any slot is examined.
    if (unknownFields != other.unknownFields) return false
    // Each slot uses the nested type's equals, and null matches only null. So a Counter stored
    // under tag 1 never equals the same Counter stored under tag 2, because the slots differ.
    if (batch_fetched != other.batch_fetched) return false
    if (batch_fetch_failed != other.batch_fetch_failed) return false
    if (transaction_enriched != other.transaction_enriched) return false
    if (transaction_enrich_failed != other.transaction_enrich_failed) return false
    if (transaction_forwarded != other.transaction_forwarded) return false
    if (transaction_forward_failed != other.transaction_forward_failed) return false
    if (batch_resolved != other.batch_resolved) return false
    if (batch_resolution_failed != other.batch_resolution_failed) return false
    if (batch_reset != other.batch_reset) return false
    if (session_started != other.session_started) return false
    if (session_start_failed != other.session_start_failed) return false
    if (transaction_collected != other.transaction_collected) return false
    if (transaction_collection_failed != other.transaction_collection_failed) return false
    if (session_expired != other.session_expired) return false
    if (session_exited != other.session_exited) return false
    if (session_exit_failed != other.session_exit_failed) return false
    if (session_duration != other.session_duration) return false
    if (batch_processing_duration != other.batch_processing_duration) return false
    // Reached only when the unknown bytes and every one of the eighteen slots match.
    return true
  }

  // Caches the result in the hashCode field inherited from Message, so in the usual case the fold
  // below runs once per instance.
  override fun hashCode(): Int {
    var result = hashCode
    // Zero means "not yet computed". A fold that really comes out to zero is therefore redone on
    // every call; that costs time but gives the same answer.
    if (result == 0) {
      // The fold starts from the unknown bytes' hash and then takes in each slot in tag order as
      // result * 37 + slotHash, using 0 for a null slot. Example: with unknown hash u and only
      // session_duration (tag 17) set to hash h, the value after tag 17 is u*37^17 + h, and after
      // tag 18 it is u*37^18 + 37*h, wrapping on Int overflow. Reordering these lines changes
      // every hash but keeps it consistent with equals.
      result = unknownFields.hashCode()
      result = result * 37 + (batch_fetched?.hashCode() ?: 0)
      result = result * 37 + (batch_fetch_failed?.hashCode() ?: 0)
      result = result * 37 + (transaction_enriched?.hashCode() ?: 0)
      result = result * 37 + (transaction_enrich_failed?.hashCode() ?: 0)
      result = result * 37 + (transaction_forwarded?.hashCode() ?: 0)
      result = result * 37 + (transaction_forward_failed?.hashCode() ?: 0)
      result = result * 37 + (batch_resolved?.hashCode() ?: 0)
      result = result * 37 + (batch_resolution_failed?.hashCode() ?: 0)
      result = result * 37 + (batch_reset?.hashCode() ?: 0)
      result = result * 37 + (session_started?.hashCode() ?: 0)
      result = result * 37 + (session_start_failed?.hashCode() ?: 0)
      result = result * 37 + (transaction_collected?.hashCode() ?: 0)
      result = result * 37 + (transaction_collection_failed?.hashCode() ?: 0)
      result = result * 37 + (session_expired?.hashCode() ?: 0)
      result = result * 37 + (session_exited?.hashCode() ?: 0)
      result = result * 37 + (session_exit_failed?.hashCode() ?: 0)
      result = result * 37 + (session_duration?.hashCode() ?: 0)
      result = result * 37 + (batch_processing_duration?.hashCode() ?: 0)
      // Stored for later calls. The message is immutable, so the cached value never goes stale.
      hashCode = result
    }
    return result
  }

  // Builds a readable form listing only the non-null slots, in tag order, each as name=value using
  // the nested type's own toString. An empty message prints TtpiSafScope{}, and one with
  // batch_reset set prints TtpiSafScope{batch_reset=...} with the Counter's text. unknownFields is
  // never printed. Nothing is redacted here; pass the message through ADAPTER.redact first to get
  // a redacted form.
  override fun toString(): String {
    // Collects the "name=value" parts so the join at the end places separators only between slots
    // that are present.
    val result = mutableListOf<String>()
    if (batch_fetched != null) result += """batch_fetched=$batch_fetched"""
    if (batch_fetch_failed != null) result += """batch_fetch_failed=$batch_fetch_failed"""
    if (transaction_enriched != null) result += """transaction_enriched=$transaction_enriched"""
    if (transaction_enrich_failed != null) result += """transaction_enrich_failed=$transaction_enrich_failed"""
    if (transaction_forwarded != null) result += """transaction_forwarded=$transaction_forwarded"""
    // Same check-and-append as the other slots, only wrapped onto two lines because of its length.
    if (transaction_forward_failed != null) result +=
        """transaction_forward_failed=$transaction_forward_failed"""
    if (batch_resolved != null) result += """batch_resolved=$batch_resolved"""
    if (batch_resolution_failed != null) result += """batch_resolution_failed=$batch_resolution_failed"""
    if (batch_reset != null) result += """batch_reset=$batch_reset"""
    if (session_started != null) result += """session_started=$session_started"""
    if (session_start_failed != null) result += """session_start_failed=$session_start_failed"""
    if (transaction_collected != null) result += """transaction_collected=$transaction_collected"""
    if (transaction_collection_failed != null)
        result += """transaction_collection_failed=$transaction_collection_failed"""
    if (session_expired != null) result += """session_expired=$session_expired"""
    if (session_exited != null) result += """session_exited=$session_exited"""
    if (session_exit_failed != null) result += """session_exit_failed=$session_exit_failed"""
    if (session_duration != null) result += """session_duration=$session_duration"""
    if (batch_processing_duration != null)
        result += """batch_processing_duration=$batch_processing_duration"""
    // With no slot set the list is empty, and joinToString returns just the prefix followed by the
    // postfix.
    return result.joinToString(prefix = "TtpiSafScope{", separator = ", ", postfix = "}")
  }

  // Builds a new instance that keeps every slot except the named arguments. It goes through the
  // constructor, so the oneof check runs again. Calling copy(session_started = c) on a message
  // whose batch_fetched is set leaves batch_fetched in place, giving two non-null slots and a
  // throw. To switch events, clear the old slot as well: copy(batch_fetched = null,
  // session_started = c). redact also rebuilds messages through this method.
  fun copy(
    batch_fetched: Counter? = this.batch_fetched,
    batch_fetch_failed: Counter? = this.batch_fetch_failed,
    transaction_enriched: Counter? = this.transaction_enriched,
    transaction_enrich_failed: Counter? = this.transaction_enrich_failed,
    transaction_forwarded: Counter? = this.transaction_forwarded,
    transaction_forward_failed: Counter? = this.transaction_forward_failed,
    batch_resolved: Counter? = this.batch_resolved,
    batch_resolution_failed: Counter? = this.batch_resolution_failed,
    batch_reset: Counter? = this.batch_reset,
    session_started: Counter? = this.session_started,
    session_start_failed: Counter? = this.session_start_failed,
    transaction_collected: Counter? = this.transaction_collected,
    transaction_collection_failed: Counter? = this.transaction_collection_failed,
    session_expired: Counter? = this.session_expired,
    session_exited: Counter? = this.session_exited,
    session_exit_failed: Counter? = this.session_exit_failed,
    session_duration: Timer? = this.session_duration,
    batch_processing_duration: Timer? = this.batch_processing_duration,
    unknownFields: ByteString = this.unknownFields,
  ): TtpiSafScope = TtpiSafScope(batch_fetched, batch_fetch_failed, transaction_enriched,
      transaction_enrich_failed, transaction_forwarded, transaction_forward_failed, batch_resolved,
      batch_resolution_failed, batch_reset, session_started, session_start_failed,
      transaction_collected, transaction_collection_failed, session_expired, session_exited,
      session_exit_failed, session_duration, batch_processing_duration, unknownFields)

  // Holds the adapter that every Message of this type is constructed with, plus a builder-DSL
  // entry point.
  companion object {
    // Fixed serialization version, used when a message instance goes through Java serialization.
    private const val serialVersionUID: Long = 0L

    // Single adapter shared by the constructor's Message base and by every caller that reads or
    // writes this type. Its settings declare length-delimited encoding (so the message is nested
    // as a length-prefixed block when embedded in another message), the type URL used when it is
    // packed in an Any, proto3 syntax, no identity value, and the schema file the type was
    // generated from.
    @JvmField
    val ADAPTER: ProtoAdapter<TtpiSafScope> = object : ProtoAdapter<TtpiSafScope>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpiSafScope::class,
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.offline.TtpiSafScope",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/offline/offline_health.proto"
    ) {
      // Must return exactly the number of bytes encode writes, because a writer uses it to size
      // the length prefix when this message is nested. Each encodedSizeWithTag counts the key,
      // length and payload of a set slot and returns 0 for a null one. Example: a message with
      // only tag 5 set and no unknown bytes sizes to one key byte, the varint length of the
      // Counter's bytes, and those bytes themselves.
      override fun encodedSize(value: TtpiSafScope): Int {
        // The unknown bytes are counted as-is, matching the writeBytes call at the end of encode.
        var size = value.unknownFields.size
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.batch_fetched)
        size += Counter.ADAPTER.encodedSizeWithTag(2, value.batch_fetch_failed)
        size += Counter.ADAPTER.encodedSizeWithTag(3, value.transaction_enriched)
        size += Counter.ADAPTER.encodedSizeWithTag(4, value.transaction_enrich_failed)
        size += Counter.ADAPTER.encodedSizeWithTag(5, value.transaction_forwarded)
        size += Counter.ADAPTER.encodedSizeWithTag(6, value.transaction_forward_failed)
        size += Counter.ADAPTER.encodedSizeWithTag(7, value.batch_resolved)
        size += Counter.ADAPTER.encodedSizeWithTag(8, value.batch_resolution_failed)
        size += Counter.ADAPTER.encodedSizeWithTag(9, value.batch_reset)
        size += Counter.ADAPTER.encodedSizeWithTag(10, value.session_started)
        size += Counter.ADAPTER.encodedSizeWithTag(11, value.session_start_failed)
        size += Counter.ADAPTER.encodedSizeWithTag(12, value.transaction_collected)
        size += Counter.ADAPTER.encodedSizeWithTag(13, value.transaction_collection_failed)
        size += Counter.ADAPTER.encodedSizeWithTag(14, value.session_expired)
        size += Counter.ADAPTER.encodedSizeWithTag(15, value.session_exited)
        // From tag 16 on, the field key takes two bytes instead of the one byte used by tags 1 to
        // 15. That extra byte is counted inside these three calls, not added here.
        size += Counter.ADAPTER.encodedSizeWithTag(16, value.session_exit_failed)
        // The two Timer slots are sized with Timer.ADAPTER, the same adapter encode and decode use
        // for tags 17 and 18.
        size += Timer.ADAPTER.encodedSizeWithTag(17, value.session_duration)
        size += Timer.ADAPTER.encodedSizeWithTag(18, value.batch_processing_duration)
        // With at most one slot set, the total is that slot's encoded bytes plus the unknown
        // bytes, or just the unknown bytes when the event is empty.
        return size
      }

      // Forward-writer path. Slots are emitted in ascending tag order, and encodeWithTag writes
      // nothing for a null slot, so at most one known field appears, ahead of any unknown bytes.
      override fun encode(writer: ProtoWriter, value: TtpiSafScope) {
        // For a set slot this writes the tag key, the Counter's length and its bytes, so a nested
        // Counter is always framed by its size.
        Counter.ADAPTER.encodeWithTag(writer, 1, value.batch_fetched)
        Counter.ADAPTER.encodeWithTag(writer, 2, value.batch_fetch_failed)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.transaction_enriched)
        Counter.ADAPTER.encodeWithTag(writer, 4, value.transaction_enrich_failed)
        Counter.ADAPTER.encodeWithTag(writer, 5, value.transaction_forwarded)
        Counter.ADAPTER.encodeWithTag(writer, 6, value.transaction_forward_failed)
        Counter.ADAPTER.encodeWithTag(writer, 7, value.batch_resolved)
        Counter.ADAPTER.encodeWithTag(writer, 8, value.batch_resolution_failed)
        Counter.ADAPTER.encodeWithTag(writer, 9, value.batch_reset)
        Counter.ADAPTER.encodeWithTag(writer, 10, value.session_started)
        Counter.ADAPTER.encodeWithTag(writer, 11, value.session_start_failed)
        Counter.ADAPTER.encodeWithTag(writer, 12, value.transaction_collected)
        Counter.ADAPTER.encodeWithTag(writer, 13, value.transaction_collection_failed)
        Counter.ADAPTER.encodeWithTag(writer, 14, value.session_expired)
        Counter.ADAPTER.encodeWithTag(writer, 15, value.session_exited)
        Counter.ADAPTER.encodeWithTag(writer, 16, value.session_exit_failed)
        Timer.ADAPTER.encodeWithTag(writer, 17, value.session_duration)
        Timer.ADAPTER.encodeWithTag(writer, 18, value.batch_processing_duration)
        // Unknown bytes go last, written verbatim, so bytes gathered by decode are re-emitted
        // unchanged after the known field.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in the opposite order:
      // unknown bytes first, then tags 18 down to 1. The finished bytes match the forward encode
      // layout exactly. Changing the order of these lines would change the field order of the
      // output.
      override fun encode(writer: ReverseProtoWriter, value: TtpiSafScope) {
        // Written first into the reverse buffer, so the unknown bytes end up last in the output,
        // as in the forward path.
        writer.writeBytes(value.unknownFields)
        // The Timer slots come before the Counter slots here so that in the output they follow tag
        // 16, keeping ascending tag order.
        Timer.ADAPTER.encodeWithTag(writer, 18, value.batch_processing_duration)
        Timer.ADAPTER.encodeWithTag(writer, 17, value.session_duration)
        Counter.ADAPTER.encodeWithTag(writer, 16, value.session_exit_failed)
        Counter.ADAPTER.encodeWithTag(writer, 15, value.session_exited)
        Counter.ADAPTER.encodeWithTag(writer, 14, value.session_expired)
        Counter.ADAPTER.encodeWithTag(writer, 13, value.transaction_collection_failed)
        Counter.ADAPTER.encodeWithTag(writer, 12, value.transaction_collected)
        Counter.ADAPTER.encodeWithTag(writer, 11, value.session_start_failed)
        Counter.ADAPTER.encodeWithTag(writer, 10, value.session_started)
        Counter.ADAPTER.encodeWithTag(writer, 9, value.batch_reset)
        Counter.ADAPTER.encodeWithTag(writer, 8, value.batch_resolution_failed)
        Counter.ADAPTER.encodeWithTag(writer, 7, value.batch_resolved)
        Counter.ADAPTER.encodeWithTag(writer, 6, value.transaction_forward_failed)
        Counter.ADAPTER.encodeWithTag(writer, 5, value.transaction_forwarded)
        Counter.ADAPTER.encodeWithTag(writer, 4, value.transaction_enrich_failed)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.transaction_enriched)
        Counter.ADAPTER.encodeWithTag(writer, 2, value.batch_fetch_failed)
        // Written last into the reverse buffer, so tag 1 appears first in the output bytes.
        Counter.ADAPTER.encodeWithTag(writer, 1, value.batch_fetched)
      }

      // Reads one message. forEachTag loops over fields until this message's bytes are used up,
      // calls the block once per field, and returns the bytes kept by readUnknownField. An empty
      // input leaves every slot null and returns an empty event.
      override fun decode(reader: ProtoReader): TtpiSafScope {
        // These locals mirror the constructor parameters, and null stands for a tag absent from
        // the input.
        var batch_fetched: Counter? = null
        var batch_fetch_failed: Counter? = null
        var transaction_enriched: Counter? = null
        var transaction_enrich_failed: Counter? = null
        var transaction_forwarded: Counter? = null
        var transaction_forward_failed: Counter? = null
        var batch_resolved: Counter? = null
        var batch_resolution_failed: Counter? = null
        var batch_reset: Counter? = null
        var session_started: Counter? = null
        var session_start_failed: Counter? = null
        var transaction_collected: Counter? = null
        var transaction_collection_failed: Counter? = null
        var session_expired: Counter? = null
        var session_exited: Counter? = null
        var session_exit_failed: Counter? = null
        var session_duration: Timer? = null
        var batch_processing_duration: Timer? = null
        // Tags outside 1 to 18 go to the else branch and are kept rather than discarded, so data
        // carrying fields this class lacks survives a decode and re-encode round trip.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag occurs more than once, the later value replaces the earlier one
            // instead of merging with it. Different event tags each set their own variable, and
            // this loop clears none of them.
            1 -> batch_fetched = Counter.ADAPTER.decode(reader)
            2 -> batch_fetch_failed = Counter.ADAPTER.decode(reader)
            3 -> transaction_enriched = Counter.ADAPTER.decode(reader)
            4 -> transaction_enrich_failed = Counter.ADAPTER.decode(reader)
            5 -> transaction_forwarded = Counter.ADAPTER.decode(reader)
            6 -> transaction_forward_failed = Counter.ADAPTER.decode(reader)
            7 -> batch_resolved = Counter.ADAPTER.decode(reader)
            8 -> batch_resolution_failed = Counter.ADAPTER.decode(reader)
            9 -> batch_reset = Counter.ADAPTER.decode(reader)
            10 -> session_started = Counter.ADAPTER.decode(reader)
            11 -> session_start_failed = Counter.ADAPTER.decode(reader)
            12 -> transaction_collected = Counter.ADAPTER.decode(reader)
            13 -> transaction_collection_failed = Counter.ADAPTER.decode(reader)
            14 -> session_expired = Counter.ADAPTER.decode(reader)
            15 -> session_exited = Counter.ADAPTER.decode(reader)
            16 -> session_exit_failed = Counter.ADAPTER.decode(reader)
            // Tags 17 and 18 are read with Timer.ADAPTER, matching the adapter that sizing and
            // encode use for those tags.
            17 -> session_duration = Timer.ADAPTER.decode(reader)
            18 -> batch_processing_duration = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The oneof check in init runs here. Input holding, say, tag 3 and tag 17 yields two
        // non-null slots, construction throws IllegalArgumentException, and the exception reaches
        // whoever called decode.
        return TtpiSafScope(
          batch_fetched = batch_fetched,
          batch_fetch_failed = batch_fetch_failed,
          transaction_enriched = transaction_enriched,
          transaction_enrich_failed = transaction_enrich_failed,
          transaction_forwarded = transaction_forwarded,
          transaction_forward_failed = transaction_forward_failed,
          batch_resolved = batch_resolved,
          batch_resolution_failed = batch_resolution_failed,
          batch_reset = batch_reset,
          session_started = session_started,
          session_start_failed = session_start_failed,
          transaction_collected = transaction_collected,
          transaction_collection_failed = transaction_collection_failed,
          session_expired = session_expired,
          session_exited = session_exited,
          session_exit_failed = session_exit_failed,
          session_duration = session_duration,
          batch_processing_duration = batch_processing_duration,
          unknownFields = unknownFields
        )
      }

      // Produces a copy in which each set slot has been passed through its own adapter's redact,
      // while null slots stay null through the safe call. unknownFields is replaced with EMPTY, so
      // the result carries no bytes that were never passed through an adapter's redact. The input
      // has at most one non-null slot and each redact call returns a value for a value, so copy's
      // oneof check here never throws.
      override fun redact(value: TtpiSafScope): TtpiSafScope = value.copy(
        batch_fetched = value.batch_fetched?.let(Counter.ADAPTER::redact),
        batch_fetch_failed = value.batch_fetch_failed?.let(Counter.ADAPTER::redact),
        transaction_enriched = value.transaction_enriched?.let(Counter.ADAPTER::redact),
        transaction_enrich_failed = value.transaction_enrich_failed?.let(Counter.ADAPTER::redact),
        transaction_forwarded = value.transaction_forwarded?.let(Counter.ADAPTER::redact),
        transaction_forward_failed = value.transaction_forward_failed?.let(Counter.ADAPTER::redact),
        batch_resolved = value.batch_resolved?.let(Counter.ADAPTER::redact),
        batch_resolution_failed = value.batch_resolution_failed?.let(Counter.ADAPTER::redact),
        batch_reset = value.batch_reset?.let(Counter.ADAPTER::redact),
        session_started = value.session_started?.let(Counter.ADAPTER::redact),
        session_start_failed = value.session_start_failed?.let(Counter.ADAPTER::redact),
        transaction_collected = value.transaction_collected?.let(Counter.ADAPTER::redact),
        transaction_collection_failed = value.transaction_collection_failed?.let(Counter.ADAPTER::redact),
        session_expired = value.session_expired?.let(Counter.ADAPTER::redact),
        session_exited = value.session_exited?.let(Counter.ADAPTER::redact),
        session_exit_failed = value.session_exit_failed?.let(Counter.ADAPTER::redact),
        session_duration = value.session_duration?.let(Timer.ADAPTER::redact),
        batch_processing_duration = value.batch_processing_duration?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Kotlin DSL: TtpiSafScope.build { session_started(c) } creates a Builder, runs the block on
    // it, and calls build(), so the oneof check still applies. Because the function is inline, the
    // block is inlined at the call site.
    inline fun build(body: Builder.() -> Unit): TtpiSafScope = Builder().apply(body).build()
  }

  // Mutable staging object for one message. Its public fields can be assigned directly, but only
  // the named setter methods below clear the other slots. Assigning two fields directly and then
  // calling build() throws from the constructor's check.
  class Builder : Message.Builder<TtpiSafScope, Builder>() {
    /**
     * The tag 1 slot. JvmField exposes it as a plain public field for Java callers, so writing to
     * it does not clear the other slots the way the batch_fetched(...) method does.
     */
    @JvmField
    var batch_fetched: Counter? = null

    @JvmField
    var batch_fetch_failed: Counter? = null

    @JvmField
    var transaction_enriched: Counter? = null

    @JvmField
    var transaction_enrich_failed: Counter? = null

    @JvmField
    var transaction_forwarded: Counter? = null

    @JvmField
    var transaction_forward_failed: Counter? = null

    @JvmField
    var batch_resolved: Counter? = null

    @JvmField
    var batch_resolution_failed: Counter? = null

    @JvmField
    var batch_reset: Counter? = null

    @JvmField
    var session_started: Counter? = null

    @JvmField
    var session_start_failed: Counter? = null

    @JvmField
    var transaction_collected: Counter? = null

    @JvmField
    var transaction_collection_failed: Counter? = null

    @JvmField
    var session_expired: Counter? = null

    @JvmField
    var session_exited: Counter? = null

    @JvmField
    var session_exit_failed: Counter? = null

    /**
     * First of the two Timer slots (tag 17); the other is batch_processing_duration (tag 18). All
     * remaining Builder fields hold Counter values.
     */
    @JvmField
    var session_duration: Timer? = null

    @JvmField
    var batch_processing_duration: Timer? = null

    /**
     * Selects batch_fetched as the event. It stores the argument and nulls the other seventeen
     * slots, so any earlier choice is discarded and build() cannot fail the oneof check. Passing
     * null clears every slot and leaves an empty event. It returns this for chaining, but in a
     * chain only the last setter's slot survives: batch_fetched(a).batch_reset(b) ends with only
     * batch_reset set.
     */
    fun batch_fetched(batch_fetched: Counter?): Builder {
      this.batch_fetched = batch_fetched
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    /**
     * Selects tag 2. batch_fetched is nulled here too, so calling this after batch_fetched(...)
     * undoes that earlier choice.
     */
    fun batch_fetch_failed(batch_fetch_failed: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = batch_fetch_failed
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    /**
     * Selects tag 3. Like every setter here, it writes all eighteen fields, so the outcome does
     * not depend on which setters ran before.
     */
    fun transaction_enriched(transaction_enriched: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = transaction_enriched
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun transaction_enrich_failed(transaction_enrich_failed: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = transaction_enrich_failed
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun transaction_forwarded(transaction_forwarded: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = transaction_forwarded
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun transaction_forward_failed(transaction_forward_failed: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = transaction_forward_failed
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun batch_resolved(batch_resolved: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = batch_resolved
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun batch_resolution_failed(batch_resolution_failed: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = batch_resolution_failed
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    /**
     * Selects tag 9. Passing an existing Counter keeps its reference, and the message built
     * afterwards holds that same Counter in batch_reset.
     */
    fun batch_reset(batch_reset: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = batch_reset
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    /**
     * Selects tag 10. A Builder from newBuilder() on a message with another event set can be
     * switched with this call alone, without clearing the old slot first.
     */
    fun session_started(session_started: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = session_started
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun session_start_failed(session_start_failed: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = session_start_failed
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun transaction_collected(transaction_collected: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = transaction_collected
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun transaction_collection_failed(transaction_collection_failed: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = transaction_collection_failed
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun session_expired(session_expired: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = session_expired
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun session_exited(session_exited: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = session_exited
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun session_exit_failed(session_exit_failed: Counter?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = session_exit_failed
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    /**
     * Takes a Timer rather than a Counter, yet clears the sixteen Counter slots and
     * batch_processing_duration just as the Counter setters do. Switching between a counter event
     * and a timing event therefore needs no manual reset.
     */
    fun session_duration(session_duration: Timer?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = session_duration
      this.batch_processing_duration = null
      return this
    }

    /**
     * Selects the tag 18 Timer slot. A later call to any other setter, session_duration included,
     * nulls it again.
     */
    fun batch_processing_duration(batch_processing_duration: Timer?): Builder {
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = batch_processing_duration
      return this
    }

    /**
     * Hands every field to the constructor, whose init block enforces the oneof rule.
     * buildUnknownFields() supplies the bytes added through addUnknownFields, such as those
     * newBuilder copies from an existing message, so they reach the built instance and are
     * re-emitted by encode.
     */
    override fun build(): TtpiSafScope {
      // Named arguments tie each Builder field to the constructor parameter of the same name, so
      // reordering the slots in the class declaration does not shift values between them.
      return TtpiSafScope(
        batch_fetched = batch_fetched,
        batch_fetch_failed = batch_fetch_failed,
        transaction_enriched = transaction_enriched,
        transaction_enrich_failed = transaction_enrich_failed,
        transaction_forwarded = transaction_forwarded,
        transaction_forward_failed = transaction_forward_failed,
        batch_resolved = batch_resolved,
        batch_resolution_failed = batch_resolution_failed,
        batch_reset = batch_reset,
        session_started = session_started,
        session_start_failed = session_start_failed,
        transaction_collected = transaction_collected,
        transaction_collection_failed = transaction_collection_failed,
        session_expired = session_expired,
        session_exited = session_exited,
        session_exit_failed = session_exit_failed,
        session_duration = session_duration,
        batch_processing_duration = batch_processing_duration,
        unknownFields = buildUnknownFields()
      )
    }
  }
}
