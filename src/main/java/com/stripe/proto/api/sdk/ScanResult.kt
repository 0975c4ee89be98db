/*
 * Defines the protocol buffer message that reports how a barcode scan ended, plus the Wire
 * adapters that size, write, read and redact it. ScanResult holds a oneof named result with five
 * members: Success (the scanned text and its BarcodeFormat), the empty markers UserCanceled,
 * Canceled and Timeout, and Failure (an ErrorCode and a message). At most one member is set. Each
 * message type pairs an immutable value class with a mutable Builder and a companion ADAPTER, and
 * encoding and decoding flow from ScanResult.ADAPTER down into the member adapters by field tag.
 * The constructor check that at most one member is non-null guards every path that creates a
 * ScanResult: direct construction, copy, Builder.build and decode.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable oneof holder. The tags 1 to 5 in these annotations must match the numbers used in
 * ADAPTER's encode and decode branches, since those decide which member a wire field lands in.
 */
class ScanResult(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}Success#ADAPTER",
    oneofName = "result",
    schemaIndex = 0,
  )
  val success: Success? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}UserCanceled#ADAPTER",
    jsonName = "userCanceled",
    oneofName = "result",
    schemaIndex = 1,
  )
  val user_canceled: UserCanceled? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}Canceled#ADAPTER",
    oneofName = "result",
    schemaIndex = 2,
  )
  val canceled: Canceled? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}Timeout#ADAPTER",
    oneofName = "result",
    schemaIndex = 3,
  )
  val timeout: Timeout? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}Failure#ADAPTER",
    oneofName = "result",
    schemaIndex = 4,
  )
  val failure: Failure? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<ScanResult,
    ScanResult.Builder>(ADAPTER, unknownFields) {
  /**
   * Runs on every construction, so an instance with two members set can't exist. For example,
   * ScanResult(success = s, failure = f) throws IllegalArgumentException with the message below.
   */
  init {
    require(countNonNull(success, user_canceled, canceled, timeout, failure) <= 1) {
      "At most one of success, user_canceled, canceled, timeout, failure may be non-null"
    }
  }

  /**
   * Copies the fields straight into the Builder rather than through its oneof setters. This is
   * sound because this instance already holds at most one member.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.user_canceled = user_canceled
    builder.canceled = canceled
    builder.timeout = timeout
    builder.failure = failure
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality counts unknownFields too, so two results with the same member but different preserved
   * unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanResult) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (user_canceled != other.user_canceled) return false
    if (canceled != other.canceled) return false
    if (timeout != other.timeout) return false
    if (failure != other.failure) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, using 0 to mean not yet computed, so a
   * combined hash that is itself 0 is recomputed on each call. The fold is h = h * 37 + part. With
   * an unknownFields hash of 1, a success hash of 2 and the rest null, h goes 1, 39, 1443, 53391,
   * 1975467, 73092279.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (user_canceled?.hashCode() ?: 0)
      result = result * 37 + (canceled?.hashCode() ?: 0)
      result = result * 37 + (timeout?.hashCode() ?: 0)
      result = result * 37 + (failure?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null members, so an empty result prints as ScanResult{} and a set one as,
   * say, ScanResult{timeout=Timeout{}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (success != null) result += """success=$success"""
    if (user_canceled != null) result += """user_canceled=$user_canceled"""
    if (canceled != null) result += """canceled=$canceled"""
    if (timeout != null) result += """timeout=$timeout"""
    if (failure != null) result += """failure=$failure"""
    return result.joinToString(prefix = "ScanResult{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the constructor, so the one-member check applies. Calling copy(failure = f) on
   * a result that holds success keeps success as well and throws; pass success = null alongside it
   * to switch outcomes.
   */
  fun copy(
    success: Success? = this.success,
    user_canceled: UserCanceled? = this.user_canceled,
    canceled: Canceled? = this.canceled,
    timeout: Timeout? = this.timeout,
    failure: Failure? = this.failure,
    unknownFields: ByteString = this.unknownFields
  ): ScanResult = ScanResult(success, user_canceled, canceled, timeout, failure, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the build helper. The fields are public for Java
   * callers, and assigning them directly skips the clearing the setters do, which can leave two
   * members set and make build throw.
   */
  class Builder : com.squareup.wire.Message.Builder<ScanResult, Builder>() {
    @JvmField
    var success: Success? = null

    @JvmField
    var user_canceled: UserCanceled? = null

    @JvmField
    var canceled: Canceled? = null

    @JvmField
    var timeout: Timeout? = null

    @JvmField
    var failure: Failure? = null

    // Each oneof setter stores its value and nulls the other four, so the last setter called wins,
    // and passing null clears the whole oneof.
    fun success(success: Success?): Builder {
      this.success = success
      this.user_canceled = null
      this.canceled = null
      this.timeout = null
      this.failure = null
      return this
    }

    fun user_canceled(user_canceled: UserCanceled?): Builder {
      this.user_canceled = user_canceled
      this.success = null
      this.canceled = null
      this.timeout = null
      this.failure = null
      return this
    }

    fun canceled(canceled: Canceled?): Builder {
      this.canceled = canceled
      this.success = null
      this.user_canceled = null
      this.timeout = null
      this.failure = null
      return this
    }

    fun timeout(timeout: Timeout?): Builder {
      this.timeout = timeout
      this.success = null
      this.user_canceled = null
      this.canceled = null
      this.failure = null
      return this
    }

    fun failure(failure: Failure?): Builder {
      this.failure = failure
      this.success = null
      this.user_canceled = null
      this.canceled = null
      this.timeout = null
      return this
    }

    // Passes the fields to the constructor, where the init check runs, along with any unknown
    // fields gathered by the base Builder.
    override fun build(): ScanResult = ScanResult(
      success,
      user_canceled,
      canceled,
      timeout,
      failure,
      buildUnknownFields()
    )
  }

  /**
   * Outcome carrying the scanned text and its barcode format. scan_data is marked redacted, which
   * both toString and the adapter's redact honour.
   */
  class Success(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "scanData",
      redacted = true,
      schemaIndex = 0,
    )
    val scan_data: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.api.sdk.BarcodeFormat#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val format: BarcodeFormat = BarcodeFormat.BARCODE_FORMAT_INVALID,
    unknownFields: ByteString = ByteString.EMPTY
  ) : com.squareup.wire.Message<Success, Success.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.scan_data = scan_data
      builder.format = format
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Success) return false
      if (unknownFields != other.unknownFields) return false
      if (scan_data != other.scan_data) return false
      if (format != other.format) return false
      return true
    }

    /**
     * Same cached 37-fold as ScanResult.hashCode, taken over unknownFields, scan_data and format.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + scan_data.hashCode()
        result = result * 37 + format.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Never prints scan_data; a fixed placeholder stands in for it whatever its content.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """scan_data=██"""
      result += """format=$format"""
      return result.joinToString(prefix = "Success{", separator = ", ", postfix = "}")
    }

    /**
     * Unlike ScanResult.copy there is no cross-field check here, so any combination of text and
     * format is accepted.
     */
    fun copy(
      scan_data: String = this.scan_data,
      format: BarcodeFormat = this.format,
      unknownFields: ByteString = this.unknownFields
    ): Success = Success(scan_data, format, unknownFields)

    /**
     * Starts from the same identity defaults as the constructor, so fields left unset build to the
     * values the constructor would default to.
     */
    class Builder : com.squareup.wire.Message.Builder<Success, Builder>() {
      @JvmField
      var scan_data: String = ""

      @JvmField
      var format: BarcodeFormat = BarcodeFormat.BARCODE_FORMAT_INVALID

      fun scan_data(scan_data: String): Builder {
        this.scan_data = scan_data
        return this
      }

      fun format(format: BarcodeFormat): Builder {
        this.format = format
        return this
      }

      override fun build(): Success = Success(
        scan_data,
        format,
        buildUnknownFields()
      )
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Reads and writes Success as a length-delimited field. Identity values (empty text,
       * BARCODE_FORMAT_INVALID) are left off the wire, as proto3 does, and come back as the same
       * defaults on decode.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Success> = object : ProtoAdapter<Success>(
        FieldEncoding.LENGTH_DELIMITED, 
        Success::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.Success", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Must count exactly the bytes the encode methods write: the unknown bytes plus each field
        // that differs from its identity value. So a Success with both fields at their defaults
        // sizes to just its unknown fields.
        override fun encodedSize(value: Success): Int {
          var size = value.unknownFields.size
          if (value.scan_data != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.scan_data)
          if (value.format != BarcodeFormat.BARCODE_FORMAT_INVALID) size +=
              BarcodeFormat.ADAPTER.encodedSizeWithTag(2, value.format)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Success) {
          if (value.scan_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scan_data)
          if (value.format != BarcodeFormat.BARCODE_FORMAT_INVALID) BarcodeFormat.ADAPTER.encodeWithTag(writer, 2, value.format)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so it takes the parts in the opposite order:
        // unknown fields, then tag 2, then tag 1. This produces the same byte order as the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, value: Success) {
          writer.writeBytes(value.unknownFields)
          if (value.format != BarcodeFormat.BARCODE_FORMAT_INVALID) BarcodeFormat.ADAPTER.encodeWithTag(writer, 2, value.format)
          if (value.scan_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scan_data)
        }

        // Starts from the identity defaults so absent tags keep them. A repeated tag overwrites
        // the earlier value, and unrecognised tags are kept as unknown fields for re-encoding.
        override fun decode(reader: ProtoReader): Success {
          var scan_data: String = ""
          var format: BarcodeFormat = BarcodeFormat.BARCODE_FORMAT_INVALID
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> scan_data = ProtoAdapter.STRING.decode(reader)
              // An enum number with no BarcodeFormat constant is stored as a varint unknown field
              // under tag 2 while format stays at its default, so re-encoding writes the number
              // back.
              2 -> try {
                format = BarcodeFormat.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return Success(
            scan_data = scan_data,
            format = format,
            unknownFields = unknownFields
          )
        }

        // Blanks the redacted scan_data and drops unknown fields; format is kept as is.
        override fun redact(value: Success): Success = value.copy(
          scan_data = "",
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Kotlin entry point that applies body to a fresh Builder and builds it, e.g. Success.build
       * { scan_data = s; format = f }.
       */
      inline fun build(body: Builder.() -> Unit): Success = Builder().apply(body).build()
    }
  }

  /**
   * Empty marker message. It has no fields of its own, so its presence in the ScanResult oneof is
   * its whole meaning, yet it still carries unknown fields through decode and encode.
   */
  class UserCanceled(
    unknownFields: ByteString = ByteString.EMPTY
  ) : com.squareup.wire.Message<UserCanceled,
      UserCanceled.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UserCanceled) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, since hashing the unknown bytes is the only work. Every UserCanceled with no
     * unknown fields hashes the same.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints UserCanceled{}, because the list is never filled.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "UserCanceled{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): UserCanceled =
        UserCanceled(unknownFields)

    class Builder : com.squareup.wire.Message.Builder<UserCanceled, Builder>() {
      override fun build(): UserCanceled = UserCanceled(
        buildUnknownFields()
      )
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<UserCanceled> = object : ProtoAdapter<UserCanceled>(
        FieldEncoding.LENGTH_DELIMITED, 
        UserCanceled::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.UserCanceled", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        override fun encodedSize(value: UserCanceled): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: UserCanceled) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: UserCanceled) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is unknown to this type, so forEachTag routes each one to readUnknownField and
        // returns the collected bytes.
        override fun decode(reader: ProtoReader): UserCanceled {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return UserCanceled(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown fields leaves nothing, so a redacted instance equals
        // UserCanceled().
        override fun redact(value: UserCanceled): UserCanceled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      inline fun build(body: Builder.() -> Unit): UserCanceled = Builder().apply(body).build()
    }
  }

  /**
   * Shape and behaviour match UserCanceled; only the type itself and its tag 3 in ScanResult tell
   * the two apart.
   */
  class Canceled(
    unknownFields: ByteString = ByteString.EMPTY
  ) : com.squareup.wire.Message<Canceled,
      Canceled.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Canceled) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Canceled{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): Canceled = Canceled(unknownFields)

    class Builder : com.squareup.wire.Message.Builder<Canceled, Builder>() {
      override fun build(): Canceled = Canceled(
        buildUnknownFields()
      )
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<Canceled> = object : ProtoAdapter<Canceled>(
        FieldEncoding.LENGTH_DELIMITED, 
        Canceled::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.Canceled", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        override fun encodedSize(value: Canceled): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: Canceled) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Canceled) {
          writer.writeBytes(value.unknownFields)
        }

        // As with UserCanceled, every incoming tag is kept as an unknown field, so an empty body
        // decodes to Canceled().
        override fun decode(reader: ProtoReader): Canceled {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return Canceled(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: Canceled): Canceled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      inline fun build(body: Builder.() -> Unit): Canceled = Builder().apply(body).build()
    }
  }

  /**
   * Another empty marker, placed under tag 4 of the oneof, which works exactly like Canceled.
   */
  class Timeout(
    unknownFields: ByteString = ByteString.EMPTY
  ) : com.squareup.wire.Message<Timeout,
      Timeout.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timeout) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Timeout{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): Timeout = Timeout(unknownFields)

    class Builder : com.squareup.wire.Message.Builder<Timeout, Builder>() {
      override fun build(): Timeout = Timeout(
        buildUnknownFields()
      )
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<Timeout> = object : ProtoAdapter<Timeout>(
        FieldEncoding.LENGTH_DELIMITED, 
        Timeout::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.Timeout", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        override fun encodedSize(value: Timeout): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: Timeout) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Timeout) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Timeout {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return Timeout(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: Timeout): Timeout = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      inline fun build(body: Builder.() -> Unit): Timeout = Builder().apply(body).build()
    }
  }

  /**
   * Outcome carrying an ErrorCode and a human-readable message. Unlike Success, nothing here is
   * marked redacted, so the message survives both toString and redact.
   */
  class Failure(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}ErrorCode#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "errorCode",
      schemaIndex = 0,
    )
    val error_code: ErrorCode = ErrorCode.ERROR_CODE_INVALID,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val message: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : com.squareup.wire.Message<Failure, Failure.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error_code = error_code
      builder.message = message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Failure) return false
      if (unknownFields != other.unknownFields) return false
      if (error_code != other.error_code) return false
      if (message != other.message) return false
      return true
    }

    /**
     * Same cached 37-fold as the other messages, taken over unknownFields, error_code and message.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + error_code.hashCode()
        result = result * 37 + message.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints message after passing it through the library's sanitize helper, while error_code
     * prints as its enum name.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """error_code=$error_code"""
      result += """message=${sanitize(message)}"""
      return result.joinToString(prefix = "Failure{", separator = ", ", postfix = "}")
    }

    fun copy(
      error_code: ErrorCode = this.error_code,
      message: String = this.message,
      unknownFields: ByteString = this.unknownFields
    ): Failure = Failure(error_code, message, unknownFields)

    class Builder : com.squareup.wire.Message.Builder<Failure, Builder>() {
      @JvmField
      var error_code: ErrorCode = ErrorCode.ERROR_CODE_INVALID

      @JvmField
      var message: String = ""

      fun error_code(error_code: ErrorCode): Builder {
        this.error_code = error_code
        return this
      }

      fun message(message: String): Builder {
        this.message = message
        return this
      }

      override fun build(): Failure = Failure(
        error_code,
        message,
        buildUnknownFields()
      )
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<Failure> = object : ProtoAdapter<Failure>(
        FieldEncoding.LENGTH_DELIMITED, 
        Failure::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.Failure", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Example: error_code GENERIC_ERROR with an empty message counts the unknown bytes plus
        // tag 1 and its varint, and nothing for message.
        override fun encodedSize(value: Failure): Int {
          var size = value.unknownFields.size
          if (value.error_code != ErrorCode.ERROR_CODE_INVALID) size +=
              ErrorCode.ADAPTER.encodedSizeWithTag(1, value.error_code)
          if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Failure) {
          if (value.error_code != ErrorCode.ERROR_CODE_INVALID) ErrorCode.ADAPTER.encodeWithTag(writer, 1, value.error_code)
          if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for the back-to-front writer: unknown fields, then message,
        // then error_code.
        override fun encode(writer: ReverseProtoWriter, value: Failure) {
          writer.writeBytes(value.unknownFields)
          if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
          if (value.error_code != ErrorCode.ERROR_CODE_INVALID) ErrorCode.ADAPTER.encodeWithTag(writer, 1, value.error_code)
        }

        // Fields absent from the input keep ERROR_CODE_INVALID and the empty message, which are
        // the same values the encoder leaves out.
        override fun decode(reader: ProtoReader): Failure {
          var error_code: ErrorCode = ErrorCode.ERROR_CODE_INVALID
          var message: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Same recovery as Success.format. An unrecognised error number, say 9, leaves
              // error_code at ERROR_CODE_INVALID and keeps 9 as a varint unknown field under tag
              // 1.
              1 -> try {
                error_code = ErrorCode.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> message = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Failure(
            error_code = error_code,
            message = message,
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields are dropped; error_code and message pass through unchanged.
        override fun redact(value: Failure): Failure = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      inline fun build(body: Builder.() -> Unit): Failure = Builder().apply(body).build()
    }
  }

  /**
   * Wire enum whose value is the protobuf number. 0 is the proto3 default, which is why Failure
   * treats ERROR_CODE_INVALID as unset and omits it when encoding.
   */
  enum class ErrorCode(
    override val value: Int
  ) : WireEnum {
    ERROR_CODE_INVALID(0),
    INVALID_REQUEST(1),
    GENERIC_ERROR(2),
    SCANNER_UNAVAILABLE(3),
    SCANNER_NOT_FOUND(4),
    UNSUPPORTED_DEVICE(5);

    companion object {
      /**
       * EnumAdapter is given ERROR_CODE_INVALID as the identity value and delegates number lookup
       * to fromValue below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ErrorCode> = object : EnumAdapter<ErrorCode>(
        ErrorCode::class, 
        PROTO_3, 
        ERROR_CODE_INVALID
      ) {
        override fun fromValue(value: Int): ErrorCode? = ErrorCode.fromValue(value)
      }

      /**
       * Maps the six known numbers and returns null for anything else, such as 6 or -1. That null
       * is what leads ADAPTER.decode to throw EnumConstantNotFoundException, which Failure's
       * decoder catches.
       */
      @JvmStatic
      fun fromValue(`value`: Int): ErrorCode? = when (value) {
        0 -> ERROR_CODE_INVALID
        1 -> INVALID_REQUEST
        2 -> GENERIC_ERROR
        3 -> SCANNER_UNAVAILABLE
        4 -> SCANNER_NOT_FOUND
        5 -> UNSUPPORTED_DEVICE
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Top-level adapter. Each oneof member is written as a nested length-delimited message under
     * its own tag, through that member's ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScanResult> = object : ProtoAdapter<ScanResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanResult::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Adds the tagged size of each of the five members. It must agree with both encode methods,
      // which pass the same members under the same tags.
      override fun encodedSize(value: ScanResult): Int {
        var size = value.unknownFields.size
        size += Success.ADAPTER.encodedSizeWithTag(1, value.success)
        size += UserCanceled.ADAPTER.encodedSizeWithTag(2, value.user_canceled)
        size += Canceled.ADAPTER.encodedSizeWithTag(3, value.canceled)
        size += Timeout.ADAPTER.encodedSizeWithTag(4, value.timeout)
        size += Failure.ADAPTER.encodedSizeWithTag(5, value.failure)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ScanResult) {
        Success.ADAPTER.encodeWithTag(writer, 1, value.success)
        UserCanceled.ADAPTER.encodeWithTag(writer, 2, value.user_canceled)
        Canceled.ADAPTER.encodeWithTag(writer, 3, value.canceled)
        Timeout.ADAPTER.encodeWithTag(writer, 4, value.timeout)
        Failure.ADAPTER.encodeWithTag(writer, 5, value.failure)
        writer.writeBytes(value.unknownFields)
      }

      // Walks the members from tag 5 down to tag 1 after the unknown fields, so the back-to-front
      // writer ends with the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ScanResult) {
        writer.writeBytes(value.unknownFields)
        Failure.ADAPTER.encodeWithTag(writer, 5, value.failure)
        Timeout.ADAPTER.encodeWithTag(writer, 4, value.timeout)
        Canceled.ADAPTER.encodeWithTag(writer, 3, value.canceled)
        UserCanceled.ADAPTER.encodeWithTag(writer, 2, value.user_canceled)
        Success.ADAPTER.encodeWithTag(writer, 1, value.success)
      }

      // Decodes whichever member tags appear. If two different members arrive, both variables end
      // up set and the constructor's check throws, while a repeated member tag just replaces the
      // earlier value. For example, bytes holding tag 4 with an empty body decode to
      // ScanResult(timeout = Timeout()).
      override fun decode(reader: ProtoReader): ScanResult {
        var success: Success? = null
        var user_canceled: UserCanceled? = null
        var canceled: Canceled? = null
        var timeout: Timeout? = null
        var failure: Failure? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = Success.ADAPTER.decode(reader)
            2 -> user_canceled = UserCanceled.ADAPTER.decode(reader)
            3 -> canceled = Canceled.ADAPTER.decode(reader)
            4 -> timeout = Timeout.ADAPTER.decode(reader)
            5 -> failure = Failure.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanResult(
          success = success,
          user_canceled = user_canceled,
          canceled = canceled,
          timeout = timeout,
          failure = failure,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively. The set member goes through its own adapter's redact, so a Success
      // loses its scan_data; null members stay null, and the outer unknown fields are dropped.
      override fun redact(value: ScanResult): ScanResult = value.copy(
        success = value.success?.let(Success.ADAPTER::redact),
        user_canceled = value.user_canceled?.let(UserCanceled.ADAPTER::redact),
        canceled = value.canceled?.let(Canceled.ADAPTER::redact),
        timeout = value.timeout?.let(Timeout.ADAPTER::redact),
        failure = value.failure?.let(Failure.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Example: ScanResult.build { failure(f) } uses the oneof setter, so any member set earlier in
     * the block is cleared.
     */
    inline fun build(body: Builder.() -> Unit): ScanResult = Builder().apply(body).build()
  }
}
