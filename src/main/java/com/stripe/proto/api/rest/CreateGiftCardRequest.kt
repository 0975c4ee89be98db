/*
 * Defines an immutable protobuf request with an optional brand string and an optional magstripe
 * block. The magstripe block nests four more message levels: encryption data, a Track2 record and
 * a Dukpt record. Each level pairs a value class with a mutable Builder and a companion ADAPTER.
 * An adapter sizes, writes and reads its own fields and hands each nested field to the next
 * level's ADAPTER, so encoding runs top-down and decoding builds messages bottom-up. Tags the code
 * does not recognize are kept in unknownFields across a decode and re-encode. Every field except
 * brand is marked redacted, so toString masks it and redact removes it.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

/**
 * Both fields are nullable, and null means the field is absent on the wire. brand uses the
 * StringValue wrapper adapter, which is guarded only by a null check, so an empty string is still
 * written. magstripe is redacted and OMIT_IDENTITY, so a null value is left out of the encoding
 * entirely.
 */
public class CreateGiftCardRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  public val brand: String? = null,
  @WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.rest.CreateGiftCardRequest${'$'}Magstripe#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true
  )
  public val magstripe: Magstripe? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateGiftCardRequest, CreateGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown-field bytes into a fresh Builder, so calling build() on an
   * unchanged builder returns a request equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.magstripe = magstripe
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first. Two requests with the same brand and magstripe but different
   * unrecognized bytes are therefore not equal. Nested messages are compared through their own
   * equals, level by level.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateGiftCardRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (magstripe != other.magstripe) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A result
   * that happens to be 0 is recomputed on every call. Example: with unknown-field hash h, brand
   * hash b and magstripe null, the result is (h*37 + b)*37 + 0 = 1369h + 37b.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (magstripe?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields. magstripe is always shown as a mask, never its contents. An empty
   * request prints CreateGiftCardRequest{}, and one with brand X prints
   * CreateGiftCardRequest{brand=X}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (brand != null) result += """brand=$brand"""
    if (magstripe != null) result += """magstripe=██"""
    return result.joinToString(prefix = "CreateGiftCardRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(brand = null) changes only brand. The new
   * instance receives the same magstripe and unknownFields references.
   */
  public fun copy(
    brand: String? = this.brand,
    magstripe: Magstripe? = this.magstripe,
    unknownFields: ByteString = this.unknownFields,
  ): CreateGiftCardRequest = CreateGiftCardRequest(brand, magstripe, unknownFields)

  public class Builder : Message.Builder<CreateGiftCardRequest, Builder>() {
    @JvmField
    public var brand: String? = null

    @JvmField
    public var magstripe: Magstripe? = null

    public fun brand(brand: String?): Builder = apply {
      this.brand = brand
    }

    public fun magstripe(magstripe: Magstripe?): Builder = apply {
      this.magstripe = magstripe
    }

    // buildUnknownFields gathers any bytes added through addUnknownFields, such as those
    // newBuilder copies in. No field is checked, so an empty builder yields an empty request.
    public override fun build(): CreateGiftCardRequest = CreateGiftCardRequest(
      brand = brand,
      magstripe = magstripe,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Second level, holding a single encryption_data message. That field is redacted and
   * OMIT_IDENTITY, so null leaves tag 1 out of the encoding.
   */
  public class Magstripe(
    @WireField(
      tag = 1,
      adapter = "com.stripe.proto.api.rest.CreateGiftCardRequest${'$'}Magstripe${'$'}EncryptionData#ADAPTER",
      jsonName = "encryptionData",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY,
      redacted = true
    )
    public val encryption_data: EncryptionData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Magstripe, Magstripe.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries encryption_data and the unknown bytes over, so a builder round trip preserves
     * everything decode read.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.encryption_data = encryption_data
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * As in the outer equals, differing unknown bytes alone make two Magstripe values unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Magstripe) return false
      if (unknownFields != other.unknownFields) return false
      if (encryption_data != other.encryption_data) return false
      return true
    }

    /**
     * Uses the same zero-means-uncached scheme as the outer hashCode. With unknown-field hash h
     * and encryption_data hash e, the result is h*37 + e.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (encryption_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Concatenates the prefix instead of using joinToString's prefix argument, but produces the
     * same shape: Magstripe{encryption_data=██} or Magstripe{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (encryption_data != null) result += """encryption_data=██"""
      return "Magstripe{" + result.joinToString(", ") + "}"
    }

    /**
     * Default arguments keep the current values, so copy() with no arguments yields an equal
     * Magstripe.
     */
    public fun copy(encryption_data: EncryptionData? = this.encryption_data,
        unknownFields: ByteString = this.unknownFields): Magstripe = Magstripe(encryption_data,
        unknownFields)

    public class Builder : Message.Builder<Magstripe, Builder>() {
      @JvmField
      public var encryption_data: EncryptionData? = null

      public fun encryption_data(encryption_data: EncryptionData?): Builder = apply {
        this.encryption_data = encryption_data
      }

      // The builder's encryption_data and gathered unknown bytes go straight into the constructor,
      // and nothing is validated.
      public override fun build(): Magstripe = Magstripe(
        encryption_data = encryption_data,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Third level. format is a redacted StringValue wrapper, so null rather than empty marks it
     * absent. track_2 is a redacted, OMIT_IDENTITY nested message.
     */
    public class EncryptionData(
      @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        redacted = true,
        schemaIndex = 0,
      )
      public val format: String? = null,
      @WireField(
        tag = 2,
        adapter = "com.stripe.proto.api.rest.CreateGiftCardRequest${'$'}Magstripe${'$'}EncryptionData${'$'}Track2#ADAPTER",
        jsonName = "track2",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true
      )
      public val track_2: Track2? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<EncryptionData, EncryptionData.Builder>(ADAPTER, unknownFields) {
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.format = format
        builder.track_2 = track_2
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EncryptionData) return false
        if (unknownFields != other.unknownFields) return false
        if (format != other.format) return false
        if (track_2 != other.track_2) return false
        return true
      }

      /**
       * Folds the fields in declaration order. With unknown hash h, format hash f and track_2 hash
       * t, the result is (h*37 + f)*37 + t = 1369h + 37f + t.
       */
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (format?.hashCode() ?: 0)
          result = result * 37 + (track_2?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Every field here is redacted, so the output shows only which fields are set, for example
       * EncryptionData{format=██}, never their values.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (format != null) result += """format=██"""
        if (track_2 != null) result += """track_2=██"""
        return result.joinToString(prefix = "EncryptionData{", separator = ", ", postfix = "}")
      }

      public fun copy(
        format: String? = this.format,
        track_2: Track2? = this.track_2,
        unknownFields: ByteString = this.unknownFields,
      ): EncryptionData = EncryptionData(format, track_2, unknownFields)

      /**
       * The setters only assign and return this. Calling one twice keeps the last value.
       */
      public class Builder : Message.Builder<EncryptionData, Builder>() {
        @JvmField
        public var format: String? = null

        @JvmField
        public var track_2: Track2? = null

        public fun format(format: String?): Builder = apply {
          this.format = format
        }

        public fun track_2(track_2: Track2?): Builder = apply {
          this.track_2 = track_2
        }

        public override fun build(): EncryptionData = EncryptionData(
          format = format,
          track_2 = track_2,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Fourth level, holding encrypted_value, scheme and an optional nested Dukpt. All three
       * fields are redacted, and the two strings use the StringValue wrapper adapter.
       */
      public class Track2(
        @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          jsonName = "encryptedValue",
          redacted = true,
          schemaIndex = 0,
        )
        public val encrypted_value: String? = null,
        @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          redacted = true,
          schemaIndex = 1,
        )
        public val scheme: String? = null,
        @WireField(
          tag = 3,
          adapter = "com.stripe.proto.api.rest.CreateGiftCardRequest${'$'}Magstripe${'$'}EncryptionData${'$'}Track2${'$'}Dukpt#ADAPTER",
          schemaIndex = 2,
          label = WireField.Label.OMIT_IDENTITY,
          redacted = true
        )
        public val dukpt: Dukpt? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<Track2, Track2.Builder>(ADAPTER, unknownFields) {
        public override fun newBuilder(): Builder {
          val builder = Builder()
          builder.encrypted_value = encrypted_value
          builder.scheme = scheme
          builder.dukpt = dukpt
          builder.addUnknownFields(unknownFields)
          return builder
        }

        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Track2) return false
          if (unknownFields != other.unknownFields) return false
          if (encrypted_value != other.encrypted_value) return false
          if (scheme != other.scheme) return false
          if (dukpt != other.dukpt) return false
          return true
        }

        /**
         * Three fields fold in order. With unknown hash h and field hashes v, s and d, the result
         * is ((h*37 + v)*37 + s)*37 + d = 50653h + 1369v + 37s + d.
         */
        public override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (encrypted_value?.hashCode() ?: 0)
            result = result * 37 + (scheme?.hashCode() ?: 0)
            result = result * 37 + (dukpt?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        /**
         * Each set field appears only as a mask, so logging a Track2 never exposes
         * encrypted_value, scheme or the Dukpt contents.
         */
        public override fun toString(): String {
          val result = mutableListOf<String>()
          if (encrypted_value != null) result += """encrypted_value=██"""
          if (scheme != null) result += """scheme=██"""
          if (dukpt != null) result += """dukpt=██"""
          return result.joinToString(prefix = "Track2{", separator = ", ", postfix = "}")
        }

        public fun copy(
          encrypted_value: String? = this.encrypted_value,
          scheme: String? = this.scheme,
          dukpt: Dukpt? = this.dukpt,
          unknownFields: ByteString = this.unknownFields,
        ): Track2 = Track2(encrypted_value, scheme, dukpt, unknownFields)

        /**
         * Mirrors the three Track2 fields. build() passes them unchanged, together with the
         * gathered unknown bytes.
         */
        public class Builder : Message.Builder<Track2, Builder>() {
          @JvmField
          public var encrypted_value: String? = null

          @JvmField
          public var scheme: String? = null

          @JvmField
          public var dukpt: Dukpt? = null

          public fun encrypted_value(encrypted_value: String?): Builder = apply {
            this.encrypted_value = encrypted_value
          }

          public fun scheme(scheme: String?): Builder = apply {
            this.scheme = scheme
          }

          public fun dukpt(dukpt: Dukpt?): Builder = apply {
            this.dukpt = dukpt
          }

          public override fun build(): Track2 = Track2(
            encrypted_value = encrypted_value,
            scheme = scheme,
            dukpt = dukpt,
            unknownFields = buildUnknownFields()
          )
        }

        /**
         * Innermost message, holding two redacted StringValue fields, ksn and bdk_id. It has no
         * nested messages, so its adapter only calls the wrapper string adapter.
         */
        public class Dukpt(
          @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
            redacted = true,
            schemaIndex = 0,
          )
          public val ksn: String? = null,
          @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
            jsonName = "bdkId",
            redacted = true,
            schemaIndex = 1,
          )
          public val bdk_id: String? = null,
          unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<Dukpt, Dukpt.Builder>(ADAPTER, unknownFields) {
          /**
           * Copies ksn, bdk_id and the unknown bytes, so modifying the builder never affects this
           * immutable instance's fields.
           */
          public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.ksn = ksn
            builder.bdk_id = bdk_id
            builder.addUnknownFields(unknownFields)
            return builder
          }

          public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Dukpt) return false
            if (unknownFields != other.unknownFields) return false
            if (ksn != other.ksn) return false
            if (bdk_id != other.bdk_id) return false
            return true
          }

          /**
           * With unknown hash h, ksn hash k and bdk_id hash b, the result is (h*37 + k)*37 + b =
           * 1369h + 37k + b. A null field contributes 0.
           */
          public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + (ksn?.hashCode() ?: 0)
              result = result * 37 + (bdk_id?.hashCode() ?: 0)
              super.hashCode = result
            }
            return result
          }

          public override fun toString(): String {
            val result = mutableListOf<String>()
            if (ksn != null) result += """ksn=██"""
            if (bdk_id != null) result += """bdk_id=██"""
            return result.joinToString(prefix = "Dukpt{", separator = ", ", postfix = "}")
          }

          public fun copy(
            ksn: String? = this.ksn,
            bdk_id: String? = this.bdk_id,
            unknownFields: ByteString = this.unknownFields,
          ): Dukpt = Dukpt(ksn, bdk_id, unknownFields)

          /**
           * Nothing is required, so Builder().build() yields a Dukpt with both fields null and no
           * unknown bytes.
           */
          public class Builder : Message.Builder<Dukpt, Builder>() {
            @JvmField
            public var ksn: String? = null

            @JvmField
            public var bdk_id: String? = null

            public fun ksn(ksn: String?): Builder = apply {
              this.ksn = ksn
            }

            public fun bdk_id(bdk_id: String?): Builder = apply {
              this.bdk_id = bdk_id
            }

            public override fun build(): Dukpt = Dukpt(
              ksn = ksn,
              bdk_id = bdk_id,
              unknownFields = buildUnknownFields()
            )
          }

          /**
           * Holds the ADAPTER that Track2's field annotation and adapter refer to by name, plus a
           * Kotlin build DSL.
           */
          public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<Dukpt> = object : ProtoAdapter<Dukpt>(
              FieldEncoding.LENGTH_DELIMITED,
              Dukpt::class,
              "type.googleapis.com/com.stripe.proto.api.rest.CreateGiftCardRequest.Magstripe.EncryptionData.Track2.Dukpt",
              PROTO_3,
              null,
              "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
            ) {
              // Must agree exactly with encode. The total is the unknown-field bytes plus each
              // non-null field with its tag and length. Track2's adapter uses this total as the
              // length prefix for tag 3 when writing forward.
              public override fun encodedSize(`value`: Dukpt): Int {
                var size = value.unknownFields.size
                if (value.ksn != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
                    value.ksn)
                if (value.bdk_id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
                    value.bdk_id)
                return size
              }

              @Throws(IOException::class)
              public override fun encode(writer: ProtoWriter, `value`: Dukpt) {
                // Writes fields in ascending tag order and appends the unknown bytes last.
                if (value.ksn != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.ksn)
                if (value.bdk_id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
                    value.bdk_id)
                writer.writeBytes(value.unknownFields)
              }

              @Throws(IOException::class)
              public override fun encode(writer: ReverseProtoWriter, `value`: Dukpt) {
                // ReverseProtoWriter fills its buffer from the end, so the steps run backwards:
                // unknown bytes, then tag 2, then tag 1. This gives the same byte order as the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.bdk_id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
                    value.bdk_id)
                if (value.ksn != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.ksn)
              }

              @Throws(IOException::class)
              public override fun decode(reader: ProtoReader): Dukpt {
                var ksn: String? = null
                var bdk_id: String? = null
                // forEachTag reads until the message ends and returns the bytes of every tag
                // passed to readUnknownField. If a tag appears twice, the value read last wins.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> ksn = ProtoAdapter.STRING_VALUE.decode(reader)
                    2 -> bdk_id = ProtoAdapter.STRING_VALUE.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return Dukpt(
                  ksn = ksn,
                  bdk_id = bdk_id,
                  unknownFields = unknownFields
                )
              }

              // Clears both fields and the unknown bytes, leaving an empty Dukpt.
              public override fun redact(`value`: Dukpt): Dukpt = value.copy(
                ksn = null,
                bdk_id = null,
                unknownFields = ByteString.EMPTY
              )
            }

            private const val serialVersionUID: Long = 0L

            /**
             * Runs the block on a fresh Builder and builds it, so callers can write Dukpt.build {
             * ksn = k }.
             */
            public fun build(body: Builder.() -> Unit): Dukpt = Builder().apply(body).build()
          }
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<Track2> = object : ProtoAdapter<Track2>(
            FieldEncoding.LENGTH_DELIMITED,
            Track2::class,
            "type.googleapis.com/com.stripe.proto.api.rest.CreateGiftCardRequest.Magstripe.EncryptionData.Track2",
            PROTO_3,
            null,
            "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
          ) {
            // Field 3 is sized through Dukpt.ADAPTER.encodedSizeWithTag, which counts the tag, the
            // nested length prefix and Dukpt's own encodedSize.
            public override fun encodedSize(`value`: Track2): Int {
              var size = value.unknownFields.size
              if (value.encrypted_value != null)
                  size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.encrypted_value)
              if (value.scheme != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
                  value.scheme)
              if (value.dukpt != null) size += Dukpt.ADAPTER.encodedSizeWithTag(3, value.dukpt)
              return size
            }

            @Throws(IOException::class)
            public override fun encode(writer: ProtoWriter, `value`: Track2) {
              // Forward order is tags 1, 2, 3, then the unknown bytes. This mirrors encodedSize,
              // so the prefix written by the enclosing level matches the bytes emitted here.
              if (value.encrypted_value != null)
                  ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.encrypted_value)
              if (value.scheme != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
                  value.scheme)
              if (value.dukpt != null) Dukpt.ADAPTER.encodeWithTag(writer, 3, value.dukpt)
              writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            public override fun encode(writer: ReverseProtoWriter, `value`: Track2) {
              // Written in the order unknown bytes, dukpt, scheme, encrypted_value, so that,
              // filled from the end, the output reads tags 1, 2, 3 followed by the unknown bytes.
              writer.writeBytes(value.unknownFields)
              if (value.dukpt != null) Dukpt.ADAPTER.encodeWithTag(writer, 3, value.dukpt)
              if (value.scheme != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
                  value.scheme)
              if (value.encrypted_value != null)
                  ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.encrypted_value)
            }

            @Throws(IOException::class)
            public override fun decode(reader: ProtoReader): Track2 {
              var encrypted_value: String? = null
              var scheme: String? = null
              var dukpt: Dukpt? = null
              // Tag 3 is handed to Dukpt.ADAPTER, which reads only that nested length-delimited
              // span. A second tag 3 replaces the first Dukpt instead of merging with it.
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> encrypted_value = ProtoAdapter.STRING_VALUE.decode(reader)
                  2 -> scheme = ProtoAdapter.STRING_VALUE.decode(reader)
                  3 -> dukpt = Dukpt.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return Track2(
                encrypted_value = encrypted_value,
                scheme = scheme,
                dukpt = dukpt,
                unknownFields = unknownFields
              )
            }

            // All three fields are cleared outright. The Dukpt is dropped, not redacted
            // recursively, and the unknown bytes are discarded too.
            public override fun redact(`value`: Track2): Track2 = value.copy(
              encrypted_value = null,
              scheme = null,
              dukpt = null,
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          /**
           * Same DSL shape as Dukpt.build: the block configures a fresh Builder, which is then
           * built.
           */
          public fun build(body: Builder.() -> Unit): Track2 = Builder().apply(body).build()
        }
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<EncryptionData> = object : ProtoAdapter<EncryptionData>(
          FieldEncoding.LENGTH_DELIMITED,
          EncryptionData::class,
          "type.googleapis.com/com.stripe.proto.api.rest.CreateGiftCardRequest.Magstripe.EncryptionData",
          PROTO_3,
          null,
          "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
        ) {
          // Sums the unknown bytes, the wrapped format string and the nested Track2, whose size
          // already includes its own Dukpt.
          public override fun encodedSize(`value`: EncryptionData): Int {
            var size = value.unknownFields.size
            if (value.format != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
                value.format)
            if (value.track_2 != null) size += Track2.ADAPTER.encodedSizeWithTag(2, value.track_2)
            return size
          }

          // Forward encoding writes format, then track_2, then the unknown bytes. Track2.ADAPTER
          // writes its nested length prefix before the fields.
          @Throws(IOException::class)
          public override fun encode(writer: ProtoWriter, `value`: EncryptionData) {
            if (value.format != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
                value.format)
            if (value.track_2 != null) Track2.ADAPTER.encodeWithTag(writer, 2, value.track_2)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order of the forward encode, so both writers produce identical bytes.
          @Throws(IOException::class)
          public override fun encode(writer: ReverseProtoWriter, `value`: EncryptionData) {
            writer.writeBytes(value.unknownFields)
            if (value.track_2 != null) Track2.ADAPTER.encodeWithTag(writer, 2, value.track_2)
            if (value.format != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
                value.format)
          }

          // Tag 1 becomes format and tag 2 a full Track2 decoded recursively. Any other tag is
          // preserved in unknownFields.
          @Throws(IOException::class)
          public override fun decode(reader: ProtoReader): EncryptionData {
            var format: String? = null
            var track_2: Track2? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> format = ProtoAdapter.STRING_VALUE.decode(reader)
                2 -> track_2 = Track2.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return EncryptionData(
              format = format,
              track_2 = track_2,
              unknownFields = unknownFields
            )
          }

          // Clears format, track_2 and the unknown bytes, so nothing below this level survives
          // redaction.
          public override fun redact(`value`: EncryptionData): EncryptionData = value.copy(
            format = null,
            track_2 = null,
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        public fun build(body: Builder.() -> Unit): EncryptionData = Builder().apply(body).build()
      }
    }

    /**
     * Holds the adapter that the outer request uses for tag 2 and the Magstripe build DSL.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Magstripe> = object : ProtoAdapter<Magstripe>(
        FieldEncoding.LENGTH_DELIMITED,
        Magstripe::class,
        "type.googleapis.com/com.stripe.proto.api.rest.CreateGiftCardRequest.Magstripe",
        PROTO_3,
        null,
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
      ) {
        // Only one known field, so the size is the unknown bytes plus, when present, the tagged,
        // length-prefixed EncryptionData.
        public override fun encodedSize(`value`: Magstripe): Int {
          var size = value.unknownFields.size
          if (value.encryption_data != null)
              size += EncryptionData.ADAPTER.encodedSizeWithTag(1, value.encryption_data)
          return size
        }

        // Writes the nested encryption_data first and the unknown bytes last, matching the tag
        // order produced by the reverse writer below.
        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, `value`: Magstripe) {
          if (value.encryption_data != null)
              EncryptionData.ADAPTER.encodeWithTag(writer, 1, value.encryption_data)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first because the reverse writer prepends, which places them
        // after tag 1 in the final output.
        @Throws(IOException::class)
        public override fun encode(writer: ReverseProtoWriter, `value`: Magstripe) {
          writer.writeBytes(value.unknownFields)
          if (value.encryption_data != null)
              EncryptionData.ADAPTER.encodeWithTag(writer, 1, value.encryption_data)
        }

        // Starts from null, so a Magstripe with no tag 1 on the wire decodes with encryption_data
        // null rather than an empty EncryptionData.
        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): Magstripe {
          var encryption_data: EncryptionData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> encryption_data = EncryptionData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Magstripe(
            encryption_data = encryption_data,
            unknownFields = unknownFields
          )
        }

        // Drops encryption_data and the unknown bytes, leaving Magstripe{}.
        public override fun redact(`value`: Magstripe): Magstripe = value.copy(
          encryption_data = null,
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      public fun build(body: Builder.() -> Unit): Magstripe = Builder().apply(body).build()
    }
  }

  /**
   * Entry point for serializing the whole request. The type URL and PROTO_3 syntax identify the
   * message, and each nested level is reached through the adapters above.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateGiftCardRequest> = object :
        ProtoAdapter<CreateGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateGiftCardRequest::class,
      "type.googleapis.com/com.stripe.proto.api.rest.CreateGiftCardRequest",
      PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // The top-level size is the unknown bytes, plus the wrapped brand, plus the magstripe size,
      // which already includes every nested level down to Dukpt.
      public override fun encodedSize(`value`: CreateGiftCardRequest): Int {
        var size = value.unknownFields.size
        if (value.brand != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
            value.brand)
        if (value.magstripe != null) size += Magstripe.ADAPTER.encodedSizeWithTag(2,
            value.magstripe)
        return size
      }

      // Emits brand (tag 1), then magstripe (tag 2), then the unknown bytes. A request with both
      // fields null writes only its unknown bytes.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: CreateGiftCardRequest) {
        if (value.brand != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.brand)
        if (value.magstripe != null) Magstripe.ADAPTER.encodeWithTag(writer, 2, value.magstripe)
        writer.writeBytes(value.unknownFields)
      }

      // Reversed step order, so the output matches the forward encode byte for byte.
      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: CreateGiftCardRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.magstripe != null) Magstripe.ADAPTER.encodeWithTag(writer, 2, value.magstripe)
        if (value.brand != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.brand)
      }

      // Unknown tags, such as fields this code does not know, are kept so that re-encoding the
      // request does not lose them. A repeated tag keeps only the last value.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): CreateGiftCardRequest {
        var brand: String? = null
        var magstripe: Magstripe? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> magstripe = Magstripe.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateGiftCardRequest(
          brand = brand,
          magstripe = magstripe,
          unknownFields = unknownFields
        )
      }

      // Unlike the nested adapters, this one keeps brand, because brand is not marked redacted,
      // and passes it through the StringValue adapter's own redact. magstripe, every level beneath
      // it, and the unknown bytes are dropped.
      public override fun redact(`value`: CreateGiftCardRequest): CreateGiftCardRequest =
          value.copy(
        brand = value.brand?.let(ProtoAdapter.STRING_VALUE::redact),
        magstripe = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builds a whole request in one expression, for example CreateGiftCardRequest.build { brand =
     * b; magstripe = m }.
     */
    public fun build(body: Builder.() -> Unit): CreateGiftCardRequest =
        Builder().apply(body).build()
  }
}
