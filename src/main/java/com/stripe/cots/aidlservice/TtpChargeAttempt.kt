/*
 * Models the outcome of a charge, refund, setup or data-collection attempt as a protobuf message,
 * serialized with Wire, whose sixteen nested message types form a single "attempt" oneof at tags 1
 * to 16. The outer constructor rejects more than one set member, and each outer Builder setter
 * nulls the other fifteen, so chained setters keep that rule. Each type pairs immutable fields
 * with a Builder, a cached hashCode and a copy() that re-runs its constructor. A companion ADAPTER
 * encodes, decodes and redacts, and the outer adapter recurses into the nested adapters. Unknown
 * tags are kept as raw bytes on decode and written back on encode, while redact drops them.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The sixteen nullable members share oneofName "attempt", so at most one may be non-null, and an
 * instance with all of them null is also allowed. No member is marked redacted. Their tags run 1
 * through 16 in declaration order, which sets the order in which the adapter writes them.
 */
class TtpChargeAttempt(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulCharge#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 0,
  )
  @JvmField
  val successfulCharge: SuccessfulCharge? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulNonCardCharge#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 1,
  )
  @JvmField
  val successfulNonCardCharge: SuccessfulNonCardCharge? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulReusableCard#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 2,
  )
  @JvmField
  val successfulReusableCard: SuccessfulReusableCard? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}UnknownReusableCardResult#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 3,
  )
  @JvmField
  val unknownReusableCardResult: UnknownReusableCardResult? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulRefund#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 4,
  )
  @JvmField
  val successfulRefund: SuccessfulRefund? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}UnknownChargeResult#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 5,
  )
  @JvmField
  val unknownChargeResult: UnknownChargeResult? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}UnknownRefundResult#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 6,
  )
  @JvmField
  val unknownRefundResult: UnknownRefundResult? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}DeclinedCharge#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 7,
  )
  @JvmField
  val declinedCharge: DeclinedCharge? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}DeclinedRefund#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 8,
  )
  @JvmField
  val declinedRefund: DeclinedRefund? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}AlreadyRefunded#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 9,
  )
  @JvmField
  val alreadyRefunded: AlreadyRefunded? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulSetupIntent#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 10,
  )
  @JvmField
  val successfulSetupIntent: SuccessfulSetupIntent? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulCollectedData#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 11,
  )
  @JvmField
  val successfulCollectedData: SuccessfulCollectedData? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}InvalidCollectedData#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 12,
  )
  @JvmField
  val invalidCollectedData: InvalidCollectedData? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}IncompleteAttempt#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 13,
  )
  @JvmField
  val incompleteAttempt: IncompleteAttempt? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}PendingNextActionAttempt#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 14,
  )
  @JvmField
  val pendingNextActionAttempt: PendingNextActionAttempt? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}ExtendedAttempt#ADAPTER",
    oneofName = "attempt",
    schemaIndex = 15,
  )
  @JvmField
  val extendedAttempt: ExtendedAttempt? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpChargeAttempt, TtpChargeAttempt.Builder>(ADAPTER, unknownFields) {
  // countNonNull counts the members that are set. For example, a successfulCharge together with a
  // declinedCharge gives 2, and the constructor throws IllegalArgumentException with the listed
  // message. Every path that makes an instance passes through this check, including copy(),
  // Builder.build() and ADAPTER.decode.
  init {
    require(countNonNull(successfulCharge, successfulNonCardCharge, successfulReusableCard, unknownReusableCardResult, successfulRefund, unknownChargeResult, unknownRefundResult, declinedCharge, declinedRefund, alreadyRefunded, successfulSetupIntent, successfulCollectedData, invalidCollectedData, incompleteAttempt, pendingNextActionAttempt, extendedAttempt) <= 1) {
      "At most one of successfulCharge, successfulNonCardCharge, successfulReusableCard, unknownReusableCardResult, successfulRefund, unknownChargeResult, unknownRefundResult, declinedCharge, declinedRefund, alreadyRefunded, successfulSetupIntent, successfulCollectedData, invalidCollectedData, incompleteAttempt, pendingNextActionAttempt, extendedAttempt may be non-null"
    }
  }

  // Assigns the Builder's public fields directly instead of calling its setters, so nothing is
  // nulled in between. Because this instance already holds at most one member, the Builder does
  // too.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.successfulCharge = successfulCharge
    builder.successfulNonCardCharge = successfulNonCardCharge
    builder.successfulReusableCard = successfulReusableCard
    builder.unknownReusableCardResult = unknownReusableCardResult
    builder.successfulRefund = successfulRefund
    builder.unknownChargeResult = unknownChargeResult
    builder.unknownRefundResult = unknownRefundResult
    builder.declinedCharge = declinedCharge
    builder.declinedRefund = declinedRefund
    builder.alreadyRefunded = alreadyRefunded
    builder.successfulSetupIntent = successfulSetupIntent
    builder.successfulCollectedData = successfulCollectedData
    builder.invalidCollectedData = invalidCollectedData
    builder.incompleteAttempt = incompleteAttempt
    builder.pendingNextActionAttempt = pendingNextActionAttempt
    builder.extendedAttempt = extendedAttempt
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields and then every member, so two attempts are equal only when the same
  // member is set and its contents are equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpChargeAttempt) return false
    if (unknownFields != other.unknownFields) return false
    if (successfulCharge != other.successfulCharge) return false
    if (successfulNonCardCharge != other.successfulNonCardCharge) return false
    if (successfulReusableCard != other.successfulReusableCard) return false
    if (unknownReusableCardResult != other.unknownReusableCardResult) return false
    if (successfulRefund != other.successfulRefund) return false
    if (unknownChargeResult != other.unknownChargeResult) return false
    if (unknownRefundResult != other.unknownRefundResult) return false
    if (declinedCharge != other.declinedCharge) return false
    if (declinedRefund != other.declinedRefund) return false
    if (alreadyRefunded != other.alreadyRefunded) return false
    if (successfulSetupIntent != other.successfulSetupIntent) return false
    if (successfulCollectedData != other.successfulCollectedData) return false
    if (invalidCollectedData != other.invalidCollectedData) return false
    if (incompleteAttempt != other.incompleteAttempt) return false
    if (pendingNextActionAttempt != other.pendingNextActionAttempt) return false
    if (extendedAttempt != other.extendedAttempt) return false
    return true
  }

  // Every member is folded in, with 0 for the fifteen or sixteen nulls. Starting from an
  // unknownFields hash of h with only declinedCharge set to hash d, the seven members before it
  // keep multiplying, giving h*37^8 + d, and the eight after it multiply that by 37^8 more. All of
  // this wraps on Int overflow. The result is cached in the base class, and 0 counts as not yet
  // computed.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (successfulCharge?.hashCode() ?: 0)
      result = result * 37 + (successfulNonCardCharge?.hashCode() ?: 0)
      result = result * 37 + (successfulReusableCard?.hashCode() ?: 0)
      result = result * 37 + (unknownReusableCardResult?.hashCode() ?: 0)
      result = result * 37 + (successfulRefund?.hashCode() ?: 0)
      result = result * 37 + (unknownChargeResult?.hashCode() ?: 0)
      result = result * 37 + (unknownRefundResult?.hashCode() ?: 0)
      result = result * 37 + (declinedCharge?.hashCode() ?: 0)
      result = result * 37 + (declinedRefund?.hashCode() ?: 0)
      result = result * 37 + (alreadyRefunded?.hashCode() ?: 0)
      result = result * 37 + (successfulSetupIntent?.hashCode() ?: 0)
      result = result * 37 + (successfulCollectedData?.hashCode() ?: 0)
      result = result * 37 + (invalidCollectedData?.hashCode() ?: 0)
      result = result * 37 + (incompleteAttempt?.hashCode() ?: 0)
      result = result * 37 + (pendingNextActionAttempt?.hashCode() ?: 0)
      result = result * 37 + (extendedAttempt?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the member that is set, printed with that nested type's own toString, so an attempt
  // with nothing set prints "TtpChargeAttempt{}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (successfulCharge != null) result += """successfulCharge=$successfulCharge"""
    if (successfulNonCardCharge != null) result += """successfulNonCardCharge=$successfulNonCardCharge"""
    if (successfulReusableCard != null) result += """successfulReusableCard=$successfulReusableCard"""
    if (unknownReusableCardResult != null) result += """unknownReusableCardResult=$unknownReusableCardResult"""
    if (successfulRefund != null) result += """successfulRefund=$successfulRefund"""
    if (unknownChargeResult != null) result += """unknownChargeResult=$unknownChargeResult"""
    if (unknownRefundResult != null) result += """unknownRefundResult=$unknownRefundResult"""
    if (declinedCharge != null) result += """declinedCharge=$declinedCharge"""
    if (declinedRefund != null) result += """declinedRefund=$declinedRefund"""
    if (alreadyRefunded != null) result += """alreadyRefunded=$alreadyRefunded"""
    if (successfulSetupIntent != null) result += """successfulSetupIntent=$successfulSetupIntent"""
    if (successfulCollectedData != null) result += """successfulCollectedData=$successfulCollectedData"""
    if (invalidCollectedData != null) result += """invalidCollectedData=$invalidCollectedData"""
    if (incompleteAttempt != null) result += """incompleteAttempt=$incompleteAttempt"""
    if (pendingNextActionAttempt != null) result += """pendingNextActionAttempt=$pendingNextActionAttempt"""
    if (extendedAttempt != null) result += """extendedAttempt=$extendedAttempt"""
    return result.joinToString(prefix = "TtpChargeAttempt{", separator = ", ", postfix = "}")
  }

  // The constructor check runs again on the copy, so changing which member is set needs the old
  // member cleared too: on an attempt holding successfulCharge, copy(declinedCharge = d) throws,
  // while copy(successfulCharge = null, declinedCharge = d) succeeds.
  fun copy(
    successfulCharge: SuccessfulCharge? = this.successfulCharge,
    successfulNonCardCharge: SuccessfulNonCardCharge? = this.successfulNonCardCharge,
    successfulReusableCard: SuccessfulReusableCard? = this.successfulReusableCard,
    unknownReusableCardResult: UnknownReusableCardResult? = this.unknownReusableCardResult,
    successfulRefund: SuccessfulRefund? = this.successfulRefund,
    unknownChargeResult: UnknownChargeResult? = this.unknownChargeResult,
    unknownRefundResult: UnknownRefundResult? = this.unknownRefundResult,
    declinedCharge: DeclinedCharge? = this.declinedCharge,
    declinedRefund: DeclinedRefund? = this.declinedRefund,
    alreadyRefunded: AlreadyRefunded? = this.alreadyRefunded,
    successfulSetupIntent: SuccessfulSetupIntent? = this.successfulSetupIntent,
    successfulCollectedData: SuccessfulCollectedData? = this.successfulCollectedData,
    invalidCollectedData: InvalidCollectedData? = this.invalidCollectedData,
    incompleteAttempt: IncompleteAttempt? = this.incompleteAttempt,
    pendingNextActionAttempt: PendingNextActionAttempt? = this.pendingNextActionAttempt,
    extendedAttempt: ExtendedAttempt? = this.extendedAttempt,
    unknownFields: ByteString = this.unknownFields,
  ): TtpChargeAttempt = TtpChargeAttempt(successfulCharge, successfulNonCardCharge, successfulReusableCard, unknownReusableCardResult, successfulRefund, unknownChargeResult, unknownRefundResult, declinedCharge, declinedRefund, alreadyRefunded, successfulSetupIntent, successfulCollectedData, invalidCollectedData, incompleteAttempt, pendingNextActionAttempt, extendedAttempt, unknownFields)

  // The public @JvmField fields can be written directly, which skips the clearing done by the
  // setters. Setting two of them that way makes build() throw through the constructor check.
  class Builder : Message.Builder<TtpChargeAttempt, Builder>() {
    @JvmField
    var successfulCharge: SuccessfulCharge? = null

    @JvmField
    var successfulNonCardCharge: SuccessfulNonCardCharge? = null

    @JvmField
    var successfulReusableCard: SuccessfulReusableCard? = null

    @JvmField
    var unknownReusableCardResult: UnknownReusableCardResult? = null

    @JvmField
    var successfulRefund: SuccessfulRefund? = null

    @JvmField
    var unknownChargeResult: UnknownChargeResult? = null

    @JvmField
    var unknownRefundResult: UnknownRefundResult? = null

    @JvmField
    var declinedCharge: DeclinedCharge? = null

    @JvmField
    var declinedRefund: DeclinedRefund? = null

    @JvmField
    var alreadyRefunded: AlreadyRefunded? = null

    @JvmField
    var successfulSetupIntent: SuccessfulSetupIntent? = null

    @JvmField
    var successfulCollectedData: SuccessfulCollectedData? = null

    @JvmField
    var invalidCollectedData: InvalidCollectedData? = null

    @JvmField
    var incompleteAttempt: IncompleteAttempt? = null

    @JvmField
    var pendingNextActionAttempt: PendingNextActionAttempt? = null

    @JvmField
    var extendedAttempt: ExtendedAttempt? = null

    // Sets successfulCharge and nulls the other fifteen members, so the last setter called decides
    // the member. Passing null leaves the builder with no member set at all.
    fun successfulCharge(successfulCharge: SuccessfulCharge?): Builder {
      this.successfulCharge = successfulCharge
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    // Same clearing rule as the other setters: successfulCharge(a) followed by
    // successfulNonCardCharge(b) ends with only b set.
    fun successfulNonCardCharge(successfulNonCardCharge: SuccessfulNonCardCharge?): Builder {
      this.successfulNonCardCharge = successfulNonCardCharge
      this.successfulCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    // Picks successfulReusableCard. Since that type has no declared fields, an empty
    // SuccessfulReusableCard() here still counts as the chosen member.
    fun successfulReusableCard(successfulReusableCard: SuccessfulReusableCard?): Builder {
      this.successfulReusableCard = successfulReusableCard
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    fun unknownReusableCardResult(unknownReusableCardResult: UnknownReusableCardResult?): Builder {
      this.unknownReusableCardResult = unknownReusableCardResult
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    // Choosing successfulRefund drops any charge result staged earlier on this builder.
    fun successfulRefund(successfulRefund: SuccessfulRefund?): Builder {
      this.successfulRefund = successfulRefund
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    fun unknownChargeResult(unknownChargeResult: UnknownChargeResult?): Builder {
      this.unknownChargeResult = unknownChargeResult
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    fun unknownRefundResult(unknownRefundResult: UnknownRefundResult?): Builder {
      this.unknownRefundResult = unknownRefundResult
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    // Selects declinedCharge and resets the other fifteen, so a builder reused for another attempt
    // cannot keep a stale success alongside the decline.
    fun declinedCharge(declinedCharge: DeclinedCharge?): Builder {
      this.declinedCharge = declinedCharge
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    fun declinedRefund(declinedRefund: DeclinedRefund?): Builder {
      this.declinedRefund = declinedRefund
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    // The chosen member is stored as given; its contents are not checked here.
    fun alreadyRefunded(alreadyRefunded: AlreadyRefunded?): Builder {
      this.alreadyRefunded = alreadyRefunded
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    fun successfulSetupIntent(successfulSetupIntent: SuccessfulSetupIntent?): Builder {
      this.successfulSetupIntent = successfulSetupIntent
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    fun successfulCollectedData(successfulCollectedData: SuccessfulCollectedData?): Builder {
      this.successfulCollectedData = successfulCollectedData
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    // Stores invalidCollectedData and nulls every other member.
    fun invalidCollectedData(invalidCollectedData: InvalidCollectedData?): Builder {
      this.invalidCollectedData = invalidCollectedData
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    fun incompleteAttempt(incompleteAttempt: IncompleteAttempt?): Builder {
      this.incompleteAttempt = incompleteAttempt
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.pendingNextActionAttempt = null
      this.extendedAttempt = null
      return this
    }

    fun pendingNextActionAttempt(pendingNextActionAttempt: PendingNextActionAttempt?): Builder {
      this.pendingNextActionAttempt = pendingNextActionAttempt
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.extendedAttempt = null
      return this
    }

    // The last of the sixteen setters. Each one lists all fifteen other members explicitly, so
    // adding a seventeenth member means updating every setter as well as the init check.
    fun extendedAttempt(extendedAttempt: ExtendedAttempt?): Builder {
      this.extendedAttempt = extendedAttempt
      this.successfulCharge = null
      this.successfulNonCardCharge = null
      this.successfulReusableCard = null
      this.unknownReusableCardResult = null
      this.successfulRefund = null
      this.unknownChargeResult = null
      this.unknownRefundResult = null
      this.declinedCharge = null
      this.declinedRefund = null
      this.alreadyRefunded = null
      this.successfulSetupIntent = null
      this.successfulCollectedData = null
      this.invalidCollectedData = null
      this.incompleteAttempt = null
      this.pendingNextActionAttempt = null
      return this
    }

    // Builds through the constructor, so the at-most-one check is applied to whatever the public
    // fields hold at this point. Unknown bytes gathered by addUnknownFields come along through
    // buildUnknownFields().
    override fun build(): TtpChargeAttempt = TtpChargeAttempt(
      successfulCharge = successfulCharge,
      successfulNonCardCharge = successfulNonCardCharge,
      successfulReusableCard = successfulReusableCard,
      unknownReusableCardResult = unknownReusableCardResult,
      successfulRefund = successfulRefund,
      unknownChargeResult = unknownChargeResult,
      unknownRefundResult = unknownRefundResult,
      declinedCharge = declinedCharge,
      declinedRefund = declinedRefund,
      alreadyRefunded = alreadyRefunded,
      successfulSetupIntent = successfulSetupIntent,
      successfulCollectedData = successfulCollectedData,
      invalidCollectedData = invalidCollectedData,
      incompleteAttempt = incompleteAttempt,
      pendingNextActionAttempt = pendingNextActionAttempt,
      extendedAttempt = extendedAttempt,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Nested attempts are length-delimited. Because the identity is null, an outer message holding
     * a TtpChargeAttempt writes it even when no member is set, as an empty length-prefixed entry.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TtpChargeAttempt> = object : ProtoAdapter<TtpChargeAttempt>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpChargeAttempt::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // Each nested adapter returns 0 for a null member, so in practice only the set member adds
      // bytes. For example, a declinedCharge with declineCode "abc" is 1 + 1 + 3 = 5 bytes inside,
      // and 1 key byte + 1 length byte + 5 = 7 bytes here. Tag 16 needs a two-byte key, so an
      // extendedAttempt costs one byte more than a member at tags 1 to 15.
      override fun encodedSize(`value`: TtpChargeAttempt): Int {
        var size = value.unknownFields.size
        size += SuccessfulCharge.ADAPTER.encodedSizeWithTag(1, value.successfulCharge)
        size += SuccessfulNonCardCharge.ADAPTER.encodedSizeWithTag(2, value.successfulNonCardCharge)
        size += SuccessfulReusableCard.ADAPTER.encodedSizeWithTag(3, value.successfulReusableCard)
        size += UnknownReusableCardResult.ADAPTER.encodedSizeWithTag(4, value.unknownReusableCardResult)
        size += SuccessfulRefund.ADAPTER.encodedSizeWithTag(5, value.successfulRefund)
        size += UnknownChargeResult.ADAPTER.encodedSizeWithTag(6, value.unknownChargeResult)
        size += UnknownRefundResult.ADAPTER.encodedSizeWithTag(7, value.unknownRefundResult)
        size += DeclinedCharge.ADAPTER.encodedSizeWithTag(8, value.declinedCharge)
        size += DeclinedRefund.ADAPTER.encodedSizeWithTag(9, value.declinedRefund)
        size += AlreadyRefunded.ADAPTER.encodedSizeWithTag(10, value.alreadyRefunded)
        size += SuccessfulSetupIntent.ADAPTER.encodedSizeWithTag(11, value.successfulSetupIntent)
        size += SuccessfulCollectedData.ADAPTER.encodedSizeWithTag(12, value.successfulCollectedData)
        size += InvalidCollectedData.ADAPTER.encodedSizeWithTag(13, value.invalidCollectedData)
        size += IncompleteAttempt.ADAPTER.encodedSizeWithTag(14, value.incompleteAttempt)
        size += PendingNextActionAttempt.ADAPTER.encodedSizeWithTag(15, value.pendingNextActionAttempt)
        size += ExtendedAttempt.ADAPTER.encodedSizeWithTag(16, value.extendedAttempt)
        return size
      }

      // Writes members in ascending tag order and then the kept unknown bytes. Null members write
      // nothing, so the output holds at most one member's key.
      override fun encode(writer: ProtoWriter, `value`: TtpChargeAttempt) {
        SuccessfulCharge.ADAPTER.encodeWithTag(writer, 1, value.successfulCharge)
        SuccessfulNonCardCharge.ADAPTER.encodeWithTag(writer, 2, value.successfulNonCardCharge)
        SuccessfulReusableCard.ADAPTER.encodeWithTag(writer, 3, value.successfulReusableCard)
        UnknownReusableCardResult.ADAPTER.encodeWithTag(writer, 4, value.unknownReusableCardResult)
        SuccessfulRefund.ADAPTER.encodeWithTag(writer, 5, value.successfulRefund)
        UnknownChargeResult.ADAPTER.encodeWithTag(writer, 6, value.unknownChargeResult)
        UnknownRefundResult.ADAPTER.encodeWithTag(writer, 7, value.unknownRefundResult)
        DeclinedCharge.ADAPTER.encodeWithTag(writer, 8, value.declinedCharge)
        DeclinedRefund.ADAPTER.encodeWithTag(writer, 9, value.declinedRefund)
        AlreadyRefunded.ADAPTER.encodeWithTag(writer, 10, value.alreadyRefunded)
        SuccessfulSetupIntent.ADAPTER.encodeWithTag(writer, 11, value.successfulSetupIntent)
        SuccessfulCollectedData.ADAPTER.encodeWithTag(writer, 12, value.successfulCollectedData)
        InvalidCollectedData.ADAPTER.encodeWithTag(writer, 13, value.invalidCollectedData)
        IncompleteAttempt.ADAPTER.encodeWithTag(writer, 14, value.incompleteAttempt)
        PendingNextActionAttempt.ADAPTER.encodeWithTag(writer, 15, value.pendingNextActionAttempt)
        ExtendedAttempt.ADAPTER.encodeWithTag(writer, 16, value.extendedAttempt)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse: the unknown bytes first, then tags 16 down to 1. The backward-building
      // writer then yields the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpChargeAttempt) {
        writer.writeBytes(value.unknownFields)
        ExtendedAttempt.ADAPTER.encodeWithTag(writer, 16, value.extendedAttempt)
        PendingNextActionAttempt.ADAPTER.encodeWithTag(writer, 15, value.pendingNextActionAttempt)
        IncompleteAttempt.ADAPTER.encodeWithTag(writer, 14, value.incompleteAttempt)
        InvalidCollectedData.ADAPTER.encodeWithTag(writer, 13, value.invalidCollectedData)
        SuccessfulCollectedData.ADAPTER.encodeWithTag(writer, 12, value.successfulCollectedData)
        SuccessfulSetupIntent.ADAPTER.encodeWithTag(writer, 11, value.successfulSetupIntent)
        AlreadyRefunded.ADAPTER.encodeWithTag(writer, 10, value.alreadyRefunded)
        DeclinedRefund.ADAPTER.encodeWithTag(writer, 9, value.declinedRefund)
        DeclinedCharge.ADAPTER.encodeWithTag(writer, 8, value.declinedCharge)
        UnknownRefundResult.ADAPTER.encodeWithTag(writer, 7, value.unknownRefundResult)
        UnknownChargeResult.ADAPTER.encodeWithTag(writer, 6, value.unknownChargeResult)
        SuccessfulRefund.ADAPTER.encodeWithTag(writer, 5, value.successfulRefund)
        UnknownReusableCardResult.ADAPTER.encodeWithTag(writer, 4, value.unknownReusableCardResult)
        SuccessfulReusableCard.ADAPTER.encodeWithTag(writer, 3, value.successfulReusableCard)
        SuccessfulNonCardCharge.ADAPTER.encodeWithTag(writer, 2, value.successfulNonCardCharge)
        SuccessfulCharge.ADAPTER.encodeWithTag(writer, 1, value.successfulCharge)
      }

      // All sixteen locals start as null, so a message with no recognised tag decodes to an
      // attempt with no member set.
      override fun decode(reader: ProtoReader): TtpChargeAttempt {
        var successfulCharge: SuccessfulCharge? = null
        var successfulNonCardCharge: SuccessfulNonCardCharge? = null
        var successfulReusableCard: SuccessfulReusableCard? = null
        var unknownReusableCardResult: UnknownReusableCardResult? = null
        var successfulRefund: SuccessfulRefund? = null
        var unknownChargeResult: UnknownChargeResult? = null
        var unknownRefundResult: UnknownRefundResult? = null
        var declinedCharge: DeclinedCharge? = null
        var declinedRefund: DeclinedRefund? = null
        var alreadyRefunded: AlreadyRefunded? = null
        var successfulSetupIntent: SuccessfulSetupIntent? = null
        var successfulCollectedData: SuccessfulCollectedData? = null
        var invalidCollectedData: InvalidCollectedData? = null
        var incompleteAttempt: IncompleteAttempt? = null
        var pendingNextActionAttempt: PendingNextActionAttempt? = null
        var extendedAttempt: ExtendedAttempt? = null
        // Each recognised tag decodes its nested message through that type's adapter, and any
        // other tag goes into the returned unknown bytes. If the same tag appears twice, the later
        // message replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> successfulCharge = SuccessfulCharge.ADAPTER.decode(reader)
            2 -> successfulNonCardCharge = SuccessfulNonCardCharge.ADAPTER.decode(reader)
            3 -> successfulReusableCard = SuccessfulReusableCard.ADAPTER.decode(reader)
            4 -> unknownReusableCardResult = UnknownReusableCardResult.ADAPTER.decode(reader)
            5 -> successfulRefund = SuccessfulRefund.ADAPTER.decode(reader)
            6 -> unknownChargeResult = UnknownChargeResult.ADAPTER.decode(reader)
            7 -> unknownRefundResult = UnknownRefundResult.ADAPTER.decode(reader)
            8 -> declinedCharge = DeclinedCharge.ADAPTER.decode(reader)
            9 -> declinedRefund = DeclinedRefund.ADAPTER.decode(reader)
            10 -> alreadyRefunded = AlreadyRefunded.ADAPTER.decode(reader)
            11 -> successfulSetupIntent = SuccessfulSetupIntent.ADAPTER.decode(reader)
            12 -> successfulCollectedData = SuccessfulCollectedData.ADAPTER.decode(reader)
            13 -> invalidCollectedData = InvalidCollectedData.ADAPTER.decode(reader)
            14 -> incompleteAttempt = IncompleteAttempt.ADAPTER.decode(reader)
            15 -> pendingNextActionAttempt = PendingNextActionAttempt.ADAPTER.decode(reader)
            16 -> extendedAttempt = ExtendedAttempt.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If the input carried two different member tags, both locals are set, and the
        // constructor's check throws IllegalArgumentException out of decode.
        return TtpChargeAttempt(
          successfulCharge = successfulCharge,
          successfulNonCardCharge = successfulNonCardCharge,
          successfulReusableCard = successfulReusableCard,
          unknownReusableCardResult = unknownReusableCardResult,
          successfulRefund = successfulRefund,
          unknownChargeResult = unknownChargeResult,
          unknownRefundResult = unknownRefundResult,
          declinedCharge = declinedCharge,
          declinedRefund = declinedRefund,
          alreadyRefunded = alreadyRefunded,
          successfulSetupIntent = successfulSetupIntent,
          successfulCollectedData = successfulCollectedData,
          invalidCollectedData = invalidCollectedData,
          incompleteAttempt = incompleteAttempt,
          pendingNextActionAttempt = pendingNextActionAttempt,
          extendedAttempt = extendedAttempt,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever member is set through its own adapter and clears the outer unknown
      // bytes. None of the nested types marks a field as redacted, so their declared values, such
      // as brand and lastFour, come through unchanged.
      override fun redact(`value`: TtpChargeAttempt): TtpChargeAttempt = value.copy(
        successfulCharge = value.successfulCharge?.let(SuccessfulCharge.ADAPTER::redact),
        successfulNonCardCharge = value.successfulNonCardCharge?.let(SuccessfulNonCardCharge.ADAPTER::redact),
        successfulReusableCard = value.successfulReusableCard?.let(SuccessfulReusableCard.ADAPTER::redact),
        unknownReusableCardResult = value.unknownReusableCardResult?.let(UnknownReusableCardResult.ADAPTER::redact),
        successfulRefund = value.successfulRefund?.let(SuccessfulRefund.ADAPTER::redact),
        unknownChargeResult = value.unknownChargeResult?.let(UnknownChargeResult.ADAPTER::redact),
        unknownRefundResult = value.unknownRefundResult?.let(UnknownRefundResult.ADAPTER::redact),
        declinedCharge = value.declinedCharge?.let(DeclinedCharge.ADAPTER::redact),
        declinedRefund = value.declinedRefund?.let(DeclinedRefund.ADAPTER::redact),
        alreadyRefunded = value.alreadyRefunded?.let(AlreadyRefunded.ADAPTER::redact),
        successfulSetupIntent = value.successfulSetupIntent?.let(SuccessfulSetupIntent.ADAPTER::redact),
        successfulCollectedData = value.successfulCollectedData?.let(SuccessfulCollectedData.ADAPTER::redact),
        invalidCollectedData = value.invalidCollectedData?.let(InvalidCollectedData.ADAPTER::redact),
        incompleteAttempt = value.incompleteAttempt?.let(IncompleteAttempt.ADAPTER::redact),
        pendingNextActionAttempt = value.pendingNextActionAttempt?.let(PendingNextActionAttempt.ADAPTER::redact),
        extendedAttempt = value.extendedAttempt?.let(ExtendedAttempt.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for TtpChargeAttempt instances.
     */
    private const val serialVersionUID: Long = 0L
  }

  // brand, lastFour, amountChargedValue and amountChargedCurrency use implicit presence: "" or 0
  // is left off the wire and reads back as the same default. The surcharge and requested-amount
  // pairs are nullable with explicit presence, so null means absent and a real 0 is still written.
  // Each amount is a Long value paired with its own currency string.
  class SuccessfulCharge(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val brand: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val lastFour: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    @JvmField
    val amountChargedValue: Long = 0L,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    @JvmField
    val amountChargedCurrency: String = "",
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 4,
    )
    @JvmField
    val amountSurchargeValue: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 5,
    )
    @JvmField
    val amountSurchargeCurrency: String? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 6,
    )
    @JvmField
    val amountRequestedValue: Long? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 7,
    )
    @JvmField
    val amountRequestedCurrency: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuccessfulCharge, SuccessfulCharge.Builder>(ADAPTER, unknownFields) {
    // Copies all eight fields, including the nullable amounts exactly as they are, plus the kept
    // unknown bytes into a new Builder.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.brand = brand
      builder.lastFour = lastFour
      builder.amountChargedValue = amountChargedValue
      builder.amountChargedCurrency = amountChargedCurrency
      builder.amountSurchargeValue = amountSurchargeValue
      builder.amountSurchargeCurrency = amountSurchargeCurrency
      builder.amountRequestedValue = amountRequestedValue
      builder.amountRequestedCurrency = amountRequestedCurrency
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // A null surcharge and a surcharge of 0 compare as different, which matches how the two encode
    // differently.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfulCharge) return false
      if (unknownFields != other.unknownFields) return false
      if (brand != other.brand) return false
      if (lastFour != other.lastFour) return false
      if (amountChargedValue != other.amountChargedValue) return false
      if (amountChargedCurrency != other.amountChargedCurrency) return false
      if (amountSurchargeValue != other.amountSurchargeValue) return false
      if (amountSurchargeCurrency != other.amountSurchargeCurrency) return false
      if (amountRequestedValue != other.amountRequestedValue) return false
      if (amountRequestedCurrency != other.amountRequestedCurrency) return false
      return true
    }

    // Long values add their Long hash, which for a small non-negative amount such as 500 is just
    // 500. A null optional amount adds 0, so a null surcharge and a surcharge of 0 can hash the
    // same even though they are not equal.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + brand.hashCode()
        result = result * 37 + lastFour.hashCode()
        result = result * 37 + amountChargedValue.hashCode()
        result = result * 37 + amountChargedCurrency.hashCode()
        result = result * 37 + (amountSurchargeValue?.hashCode() ?: 0)
        result = result * 37 + (amountSurchargeCurrency?.hashCode() ?: 0)
        result = result * 37 + (amountRequestedValue?.hashCode() ?: 0)
        result = result * 37 + (amountRequestedCurrency?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // The four implicit-presence fields are always listed, even when empty or 0. The four optional
    // ones appear only when they are non-null.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """brand=${sanitize(brand)}"""
      result += """lastFour=${sanitize(lastFour)}"""
      result += """amountChargedValue=$amountChargedValue"""
      result += """amountChargedCurrency=${sanitize(amountChargedCurrency)}"""
      if (amountSurchargeValue != null) result += """amountSurchargeValue=$amountSurchargeValue"""
      if (amountSurchargeCurrency != null) result += """amountSurchargeCurrency=${sanitize(amountSurchargeCurrency)}"""
      if (amountRequestedValue != null) result += """amountRequestedValue=$amountRequestedValue"""
      if (amountRequestedCurrency != null) result += """amountRequestedCurrency=${sanitize(amountRequestedCurrency)}"""
      return result.joinToString(prefix = "SuccessfulCharge{", separator = ", ", postfix = "}")
    }

    // Leaving an optional amount at its default keeps the current value; to remove one, pass null
    // explicitly, as in copy(amountSurchargeValue = null).
    fun copy(
      brand: String = this.brand,
      lastFour: String = this.lastFour,
      amountChargedValue: Long = this.amountChargedValue,
      amountChargedCurrency: String = this.amountChargedCurrency,
      amountSurchargeValue: Long? = this.amountSurchargeValue,
      amountSurchargeCurrency: String? = this.amountSurchargeCurrency,
      amountRequestedValue: Long? = this.amountRequestedValue,
      amountRequestedCurrency: String? = this.amountRequestedCurrency,
      unknownFields: ByteString = this.unknownFields,
    ): SuccessfulCharge = SuccessfulCharge(brand, lastFour, amountChargedValue, amountChargedCurrency, amountSurchargeValue, amountSurchargeCurrency, amountRequestedValue, amountRequestedCurrency, unknownFields)

    // A mutable holder with the same defaults as the constructor: "" and 0 for the
    // required-looking fields and null for the optional amounts.
    class Builder : Message.Builder<SuccessfulCharge, Builder>() {
      @JvmField
      var brand: String = ""

      @JvmField
      var lastFour: String = ""

      @JvmField
      var amountChargedValue: Long = 0L

      @JvmField
      var amountChargedCurrency: String = ""

      @JvmField
      var amountSurchargeValue: Long? = null

      @JvmField
      var amountSurchargeCurrency: String? = null

      @JvmField
      var amountRequestedValue: Long? = null

      @JvmField
      var amountRequestedCurrency: String? = null

      fun brand(brand: String): Builder {
        this.brand = brand
        return this
      }

      fun lastFour(lastFour: String): Builder {
        this.lastFour = lastFour
        return this
      }

      fun amountChargedValue(amountChargedValue: Long): Builder {
        this.amountChargedValue = amountChargedValue
        return this
      }

      fun amountChargedCurrency(amountChargedCurrency: String): Builder {
        this.amountChargedCurrency = amountChargedCurrency
        return this
      }

      // Passing null clears the surcharge so it is omitted on encode, whereas 0L keeps it present
      // with a zero value.
      fun amountSurchargeValue(amountSurchargeValue: Long?): Builder {
        this.amountSurchargeValue = amountSurchargeValue
        return this
      }

      fun amountSurchargeCurrency(amountSurchargeCurrency: String?): Builder {
        this.amountSurchargeCurrency = amountSurchargeCurrency
        return this
      }

      fun amountRequestedValue(amountRequestedValue: Long?): Builder {
        this.amountRequestedValue = amountRequestedValue
        return this
      }

      fun amountRequestedCurrency(amountRequestedCurrency: String?): Builder {
        this.amountRequestedCurrency = amountRequestedCurrency
        return this
      }

      // Gathers the staged values into a new SuccessfulCharge. No field is checked, so amounts and
      // currencies are taken as they are.
      override fun build(): SuccessfulCharge = SuccessfulCharge(
        brand = brand,
        lastFour = lastFour,
        amountChargedValue = amountChargedValue,
        amountChargedCurrency = amountChargedCurrency,
        amountSurchargeValue = amountSurchargeValue,
        amountSurchargeCurrency = amountSurchargeCurrency,
        amountRequestedValue = amountRequestedValue,
        amountRequestedCurrency = amountRequestedCurrency,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Registered under the nested type URL, with the outer message name as prefix, and tied to
       * the same proto source file as the outer message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SuccessfulCharge> = object : ProtoAdapter<SuccessfulCharge>(
        FieldEncoding.LENGTH_DELIMITED,
        SuccessfulCharge::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulCharge",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // For example, lastFour "1234" at tag 2 adds 1 + 1 + 4 = 6 bytes, and amountChargedValue
        // 500 at tag 3 adds 1 key byte + 2 varint bytes = 3. A negative INT64 always takes a
        // 10-byte varint, so -1 at tag 3 adds 11 bytes.
        override fun encodedSize(`value`: SuccessfulCharge): Int {
          var size = value.unknownFields.size
          if (value.brand != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand)
          if (value.lastFour != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.lastFour)
          if (value.amountChargedValue != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.amountChargedValue)
          if (value.amountChargedCurrency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.amountChargedCurrency)
          // These four have no "" or 0 guard: the INT64 and STRING adapters return 0 only for
          // null, so a present zero surcharge still adds 2 bytes.
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.amountSurchargeValue)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.amountSurchargeCurrency)
          size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.amountRequestedValue)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.amountRequestedCurrency)
          return size
        }

        // Mirrors encodedSize field by field: implicit-presence fields are skipped at "" or 0,
        // optional ones are skipped only when null, and the unknown bytes come last.
        override fun encode(writer: ProtoWriter, `value`: SuccessfulCharge) {
          if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
          if (value.lastFour != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastFour)
          if (value.amountChargedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amountChargedValue)
          if (value.amountChargedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.amountChargedCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amountSurchargeValue)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.amountSurchargeCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.amountRequestedValue)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.amountRequestedCurrency)
          writer.writeBytes(value.unknownFields)
        }

        // Same fields and guards as the forward encode, called from tag 8 down to tag 1 after the
        // unknown bytes, so the backward writer ends up with ascending order.
        override fun encode(writer: ReverseProtoWriter, `value`: SuccessfulCharge) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.amountRequestedCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.amountRequestedValue)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.amountSurchargeCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amountSurchargeValue)
          if (value.amountChargedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.amountChargedCurrency)
          if (value.amountChargedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amountChargedValue)
          if (value.lastFour != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastFour)
          if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
        }

        // The optional locals start as null, so a missing tag 5 to 8 stays absent rather than
        // turning into 0 or "".
        override fun decode(reader: ProtoReader): SuccessfulCharge {
          var brand: String = ""
          var lastFour: String = ""
          var amountChargedValue: Long = 0L
          var amountChargedCurrency: String = ""
          var amountSurchargeValue: Long? = null
          var amountSurchargeCurrency: String? = null
          var amountRequestedValue: Long? = null
          var amountRequestedCurrency: String? = null
          // A repeated tag keeps its last value. Tags outside 1 to 8 are kept as unknown bytes for
          // re-encoding.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> brand = ProtoAdapter.STRING.decode(reader)
              2 -> lastFour = ProtoAdapter.STRING.decode(reader)
              3 -> amountChargedValue = ProtoAdapter.INT64.decode(reader)
              4 -> amountChargedCurrency = ProtoAdapter.STRING.decode(reader)
              5 -> amountSurchargeValue = ProtoAdapter.INT64.decode(reader)
              6 -> amountSurchargeCurrency = ProtoAdapter.STRING.decode(reader)
              7 -> amountRequestedValue = ProtoAdapter.INT64.decode(reader)
              8 -> amountRequestedCurrency = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SuccessfulCharge(
            brand = brand,
            lastFour = lastFour,
            amountChargedValue = amountChargedValue,
            amountChargedCurrency = amountChargedCurrency,
            amountSurchargeValue = amountSurchargeValue,
            amountSurchargeCurrency = amountSurchargeCurrency,
            amountRequestedValue = amountRequestedValue,
            amountRequestedCurrency = amountRequestedCurrency,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped. Card brand, last four digits and every amount stay
        // as they are, because none of these fields is marked redacted.
        override fun redact(`value`: SuccessfulCharge): SuccessfulCharge = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization version for SuccessfulCharge instances.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // paymentMethodType names the method, and the charged amount is split into a Long value and a
  // currency string. The surcharge pair is nullable with explicit presence. alreadyCompleted and
  // completionMethod use implicit presence, so false and "" are never written.
  class SuccessfulNonCardCharge(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val paymentMethodType: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val amountChargedValue: Long = 0L,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    @JvmField
    val amountChargedCurrency: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 3,
    )
    @JvmField
    val amountSurchargeValue: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 4,
    )
    @JvmField
    val amountSurchargeCurrency: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    @JvmField
    val alreadyCompleted: Boolean = false,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    @JvmField
    val completionMethod: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuccessfulNonCardCharge, SuccessfulNonCardCharge.Builder>(ADAPTER, unknownFields) {
    // Moves all seven values and the unknown bytes into a new Builder, keeping null surcharges
    // null.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.paymentMethodType = paymentMethodType
      builder.amountChargedValue = amountChargedValue
      builder.amountChargedCurrency = amountChargedCurrency
      builder.amountSurchargeValue = amountSurchargeValue
      builder.amountSurchargeCurrency = amountSurchargeCurrency
      builder.alreadyCompleted = alreadyCompleted
      builder.completionMethod = completionMethod
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Field-by-field comparison after the unknown bytes, in declaration order. A surcharge of 0
    // differs from a null surcharge.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfulNonCardCharge) return false
      if (unknownFields != other.unknownFields) return false
      if (paymentMethodType != other.paymentMethodType) return false
      if (amountChargedValue != other.amountChargedValue) return false
      if (amountChargedCurrency != other.amountChargedCurrency) return false
      if (amountSurchargeValue != other.amountSurchargeValue) return false
      if (amountSurchargeCurrency != other.amountSurchargeCurrency) return false
      if (alreadyCompleted != other.alreadyCompleted) return false
      if (completionMethod != other.completionMethod) return false
      return true
    }

    // alreadyCompleted adds the Boolean hash, which is 1231 for true and 1237 for false. Nullable
    // surcharge fields add 0 when absent.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + paymentMethodType.hashCode()
        result = result * 37 + amountChargedValue.hashCode()
        result = result * 37 + amountChargedCurrency.hashCode()
        result = result * 37 + (amountSurchargeValue?.hashCode() ?: 0)
        result = result * 37 + (amountSurchargeCurrency?.hashCode() ?: 0)
        result = result * 37 + alreadyCompleted.hashCode()
        result = result * 37 + completionMethod.hashCode()
        super.hashCode = result
      }
      return result
    }

    // alreadyCompleted is always printed, even when false; the surcharge entries appear only when
    // non-null.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """paymentMethodType=${sanitize(paymentMethodType)}"""
      result += """amountChargedValue=$amountChargedValue"""
      result += """amountChargedCurrency=${sanitize(amountChargedCurrency)}"""
      if (amountSurchargeValue != null) result += """amountSurchargeValue=$amountSurchargeValue"""
      if (amountSurchargeCurrency != null) result += """amountSurchargeCurrency=${sanitize(amountSurchargeCurrency)}"""
      result += """alreadyCompleted=$alreadyCompleted"""
      result += """completionMethod=${sanitize(completionMethod)}"""
      return result.joinToString(prefix = "SuccessfulNonCardCharge{", separator = ", ", postfix = "}")
    }

    // Parameters default to the current values; passing null for a surcharge field removes it from
    // the copy.
    fun copy(
      paymentMethodType: String = this.paymentMethodType,
      amountChargedValue: Long = this.amountChargedValue,
      amountChargedCurrency: String = this.amountChargedCurrency,
      amountSurchargeValue: Long? = this.amountSurchargeValue,
      amountSurchargeCurrency: String? = this.amountSurchargeCurrency,
      alreadyCompleted: Boolean = this.alreadyCompleted,
      completionMethod: String = this.completionMethod,
      unknownFields: ByteString = this.unknownFields,
    ): SuccessfulNonCardCharge = SuccessfulNonCardCharge(paymentMethodType, amountChargedValue, amountChargedCurrency, amountSurchargeValue, amountSurchargeCurrency, alreadyCompleted, completionMethod, unknownFields)

    // Starts with alreadyCompleted false and both surcharge fields null, which is the same as a
    // freshly decoded empty message.
    class Builder : Message.Builder<SuccessfulNonCardCharge, Builder>() {
      @JvmField
      var paymentMethodType: String = ""

      @JvmField
      var amountChargedValue: Long = 0L

      @JvmField
      var amountChargedCurrency: String = ""

      @JvmField
      var amountSurchargeValue: Long? = null

      @JvmField
      var amountSurchargeCurrency: String? = null

      @JvmField
      var alreadyCompleted: Boolean = false

      @JvmField
      var completionMethod: String = ""

      fun paymentMethodType(paymentMethodType: String): Builder {
        this.paymentMethodType = paymentMethodType
        return this
      }

      fun amountChargedValue(amountChargedValue: Long): Builder {
        this.amountChargedValue = amountChargedValue
        return this
      }

      fun amountChargedCurrency(amountChargedCurrency: String): Builder {
        this.amountChargedCurrency = amountChargedCurrency
        return this
      }

      // null omits the surcharge value on encode, while 0L keeps it present.
      fun amountSurchargeValue(amountSurchargeValue: Long?): Builder {
        this.amountSurchargeValue = amountSurchargeValue
        return this
      }

      fun amountSurchargeCurrency(amountSurchargeCurrency: String?): Builder {
        this.amountSurchargeCurrency = amountSurchargeCurrency
        return this
      }

      fun alreadyCompleted(alreadyCompleted: Boolean): Builder {
        this.alreadyCompleted = alreadyCompleted
        return this
      }

      fun completionMethod(completionMethod: String): Builder {
        this.completionMethod = completionMethod
        return this
      }

      // Assembles the staged values without validating them; pairing each amount with a currency
      // is left to the caller.
      override fun build(): SuccessfulNonCardCharge = SuccessfulNonCardCharge(
        paymentMethodType = paymentMethodType,
        amountChargedValue = amountChargedValue,
        amountChargedCurrency = amountChargedCurrency,
        amountSurchargeValue = amountSurchargeValue,
        amountSurchargeCurrency = amountSurchargeCurrency,
        alreadyCompleted = alreadyCompleted,
        completionMethod = completionMethod,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Registered under the TtpChargeAttempt.SuccessfulNonCardCharge type URL in the shared proto
       * file.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SuccessfulNonCardCharge> = object : ProtoAdapter<SuccessfulNonCardCharge>(
        FieldEncoding.LENGTH_DELIMITED,
        SuccessfulNonCardCharge::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulNonCardCharge",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // A true alreadyCompleted at tag 6 adds 2 bytes, one key and one varint, and false adds
        // nothing. For example, amountChargedValue 100 at tag 2 fits a one-byte varint, so it adds
        // 2 bytes.
        override fun encodedSize(`value`: SuccessfulNonCardCharge): Int {
          var size = value.unknownFields.size
          if (value.paymentMethodType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.paymentMethodType)
          if (value.amountChargedValue != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.amountChargedValue)
          if (value.amountChargedCurrency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.amountChargedCurrency)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.amountSurchargeValue)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.amountSurchargeCurrency)
          // The explicit "!= false" guard matches OMIT_IDENTITY: only true is written for this
          // field.
          if (value.alreadyCompleted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.alreadyCompleted)
          if (value.completionMethod != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.completionMethod)
          return size
        }

        // Uses the same guards as encodedSize, so the bytes written equal the size that was
        // reported. The unknown bytes are appended last.
        override fun encode(writer: ProtoWriter, `value`: SuccessfulNonCardCharge) {
          if (value.paymentMethodType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.paymentMethodType)
          if (value.amountChargedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amountChargedValue)
          if (value.amountChargedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amountChargedCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountSurchargeValue)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.amountSurchargeCurrency)
          if (value.alreadyCompleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.alreadyCompleted)
          if (value.completionMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.completionMethod)
          writer.writeBytes(value.unknownFields)
        }

        // Tags 7 down to 1 after the unknown bytes, the reverse of the forward encode, for the
        // backward-building writer.
        override fun encode(writer: ReverseProtoWriter, `value`: SuccessfulNonCardCharge) {
          writer.writeBytes(value.unknownFields)
          if (value.completionMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.completionMethod)
          if (value.alreadyCompleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.alreadyCompleted)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.amountSurchargeCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountSurchargeValue)
          if (value.amountChargedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amountChargedCurrency)
          if (value.amountChargedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amountChargedValue)
          if (value.paymentMethodType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.paymentMethodType)
        }

        // Defaults mirror the constructor's, so tags that are absent yield false, "" or null as
        // appropriate.
        override fun decode(reader: ProtoReader): SuccessfulNonCardCharge {
          var paymentMethodType: String = ""
          var amountChargedValue: Long = 0L
          var amountChargedCurrency: String = ""
          var amountSurchargeValue: Long? = null
          var amountSurchargeCurrency: String? = null
          var alreadyCompleted: Boolean = false
          var completionMethod: String = ""
          // BOOL.decode reads a varint, so any tag-6 value goes through that adapter's conversion.
          // Unrecognised tags are stored as unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> paymentMethodType = ProtoAdapter.STRING.decode(reader)
              2 -> amountChargedValue = ProtoAdapter.INT64.decode(reader)
              3 -> amountChargedCurrency = ProtoAdapter.STRING.decode(reader)
              4 -> amountSurchargeValue = ProtoAdapter.INT64.decode(reader)
              5 -> amountSurchargeCurrency = ProtoAdapter.STRING.decode(reader)
              6 -> alreadyCompleted = ProtoAdapter.BOOL.decode(reader)
              7 -> completionMethod = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SuccessfulNonCardCharge(
            paymentMethodType = paymentMethodType,
            amountChargedValue = amountChargedValue,
            amountChargedCurrency = amountChargedCurrency,
            amountSurchargeValue = amountSurchargeValue,
            amountSurchargeCurrency = amountSurchargeCurrency,
            alreadyCompleted = alreadyCompleted,
            completionMethod = completionMethod,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; the payment method, amounts and completion details
        // are kept.
        override fun redact(`value`: SuccessfulNonCardCharge): SuccessfulNonCardCharge = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization version for SuccessfulNonCardCharge instances.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Has no declared fields: being the chosen member of the parent's oneof is its whole content. An
  // instance encodes to zero bytes of its own, but the parent still writes a 2-byte
  // key-plus-zero-length entry, so the choice survives a round trip.
  class SuccessfulReusableCard(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuccessfulReusableCard, SuccessfulReusableCard.Builder>(ADAPTER, unknownFields) {
    /**
     * Only the unknown bytes can be carried into the Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Any two instances with equal unknown bytes are equal, including two freshly constructed
     * ones.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfulReusableCard) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * The hash is just that of unknownFields, cached after the first call unless it comes out as
     * 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Always prints "SuccessfulReusableCard{}" and never shows the unknown bytes.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "SuccessfulReusableCard{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): SuccessfulReusableCard = SuccessfulReusableCard(unknownFields)

    class Builder : Message.Builder<SuccessfulReusableCard, Builder>() {
      override fun build(): SuccessfulReusableCard = SuccessfulReusableCard(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SuccessfulReusableCard> = object : ProtoAdapter<SuccessfulReusableCard>(
        FieldEncoding.LENGTH_DELIMITED,
        SuccessfulReusableCard::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulReusableCard",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // Size is the unknown-byte count, which is 0 for an instance built locally.
        override fun encodedSize(`value`: SuccessfulReusableCard): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SuccessfulReusableCard) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: SuccessfulReusableCard) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is unknown to this type, so it is read through readUnknownField and kept as
        // raw bytes.
        override fun decode(reader: ProtoReader): SuccessfulReusableCard {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return SuccessfulReusableCard(
            unknownFields = unknownFields
          )
        }

        // Returns an instance with no unknown bytes, equal to SuccessfulReusableCard().
        override fun redact(`value`: SuccessfulReusableCard): SuccessfulReusableCard = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // An empty marker type: when the parent holds it at tag 4, that choice is all that is said, and
  // no detail fields travel with it.
  class UnknownReusableCardResult(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<UnknownReusableCardResult, UnknownReusableCardResult.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality depends only on preserved unknown bytes, since the type declares nothing else.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnknownReusableCardResult) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints "UnknownReusableCardResult{}" whatever unknown bytes are held.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "UnknownReusableCardResult{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): UnknownReusableCardResult = UnknownReusableCardResult(unknownFields)

    /**
     * build() only wraps whatever unknown bytes were added.
     */
    class Builder : Message.Builder<UnknownReusableCardResult, Builder>() {
      override fun build(): UnknownReusableCardResult = UnknownReusableCardResult(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UnknownReusableCardResult> = object : ProtoAdapter<UnknownReusableCardResult>(
        FieldEncoding.LENGTH_DELIMITED,
        UnknownReusableCardResult::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.UnknownReusableCardResult",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // Zero for any locally made instance; decoded ones report the length of the unknown tags
        // they kept.
        override fun encodedSize(`value`: UnknownReusableCardResult): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UnknownReusableCardResult) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: UnknownReusableCardResult) {
          writer.writeBytes(value.unknownFields)
        }

        // All incoming tags are stored unchanged, so data from a newer schema passes through
        // re-encoding intact.
        override fun decode(reader: ProtoReader): UnknownReusableCardResult {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return UnknownReusableCardResult(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes makes the result equal to UnknownReusableCardResult().
        override fun redact(`value`: UnknownReusableCardResult): UnknownReusableCardResult = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // A refund result with brand, lastFour and the refunded amount as a Long plus a currency string.
  // All four use implicit presence, so "" or 0 is never written, and a refunded amount of 0
  // decodes the same as an absent one.
  class SuccessfulRefund(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val brand: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val lastFour: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    @JvmField
    val amountRefundedValue: Long = 0L,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    @JvmField
    val amountRefundedCurrency: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuccessfulRefund, SuccessfulRefund.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the four values and the unknown bytes into a new Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.brand = brand
      builder.lastFour = lastFour
      builder.amountRefundedValue = amountRefundedValue
      builder.amountRefundedCurrency = amountRefundedCurrency
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes are compared first, then brand, lastFour, amount and currency in declaration
     * order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfulRefund) return false
      if (unknownFields != other.unknownFields) return false
      if (brand != other.brand) return false
      if (lastFour != other.lastFour) return false
      if (amountRefundedValue != other.amountRefundedValue) return false
      if (amountRefundedCurrency != other.amountRefundedCurrency) return false
      return true
    }

    /**
     * For example, if unknownFields hashed to 1, brand to 2 and lastFour to 3, the running value
     * is 1*37+2 = 39 and then 39*37+3 = 1446, before the amount and currency are folded in.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + brand.hashCode()
        result = result * 37 + lastFour.hashCode()
        result = result * 37 + amountRefundedValue.hashCode()
        result = result * 37 + amountRefundedCurrency.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * All four fields are always listed, even when empty or 0; the strings go through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """brand=${sanitize(brand)}"""
      result += """lastFour=${sanitize(lastFour)}"""
      result += """amountRefundedValue=$amountRefundedValue"""
      result += """amountRefundedCurrency=${sanitize(amountRefundedCurrency)}"""
      return result.joinToString(prefix = "SuccessfulRefund{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep current values, so copy(amountRefundedValue = 250) changes only the amount.
     */
    fun copy(
      brand: String = this.brand,
      lastFour: String = this.lastFour,
      amountRefundedValue: Long = this.amountRefundedValue,
      amountRefundedCurrency: String = this.amountRefundedCurrency,
      unknownFields: ByteString = this.unknownFields,
    ): SuccessfulRefund = SuccessfulRefund(brand, lastFour, amountRefundedValue, amountRefundedCurrency, unknownFields)

    /**
     * Fluent setters for the four fields; build() performs no validation.
     */
    class Builder : Message.Builder<SuccessfulRefund, Builder>() {
      @JvmField
      var brand: String = ""

      @JvmField
      var lastFour: String = ""

      @JvmField
      var amountRefundedValue: Long = 0L

      @JvmField
      var amountRefundedCurrency: String = ""

      fun brand(brand: String): Builder {
        this.brand = brand
        return this
      }

      fun lastFour(lastFour: String): Builder {
        this.lastFour = lastFour
        return this
      }

      fun amountRefundedValue(amountRefundedValue: Long): Builder {
        this.amountRefundedValue = amountRefundedValue
        return this
      }

      fun amountRefundedCurrency(amountRefundedCurrency: String): Builder {
        this.amountRefundedCurrency = amountRefundedCurrency
        return this
      }

      override fun build(): SuccessfulRefund = SuccessfulRefund(
        brand = brand,
        lastFour = lastFour,
        amountRefundedValue = amountRefundedValue,
        amountRefundedCurrency = amountRefundedCurrency,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Registered as TtpChargeAttempt.SuccessfulRefund within the shared proto file.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SuccessfulRefund> = object : ProtoAdapter<SuccessfulRefund>(
        FieldEncoding.LENGTH_DELIMITED,
        SuccessfulRefund::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulRefund",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // For example, amountRefundedValue 250 at tag 3 takes 1 key byte plus a 2-byte varint, 3
        // bytes. amountRefundedCurrency "usd" at tag 4 takes 1 + 1 + 3 = 5 bytes.
        override fun encodedSize(`value`: SuccessfulRefund): Int {
          var size = value.unknownFields.size
          if (value.brand != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand)
          if (value.lastFour != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.lastFour)
          // A zero refund amount is skipped here and in both encode paths, consistent with
          // OMIT_IDENTITY.
          if (value.amountRefundedValue != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.amountRefundedValue)
          if (value.amountRefundedCurrency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.amountRefundedCurrency)
          return size
        }

        // Tags 1 to 4 in order, each skipped at its default, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: SuccessfulRefund) {
          if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
          if (value.lastFour != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastFour)
          if (value.amountRefundedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amountRefundedValue)
          if (value.amountRefundedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.amountRefundedCurrency)
          writer.writeBytes(value.unknownFields)
        }

        // The same four guarded writes in reverse tag order, after the unknown bytes, for the
        // backward-building writer.
        override fun encode(writer: ReverseProtoWriter, `value`: SuccessfulRefund) {
          writer.writeBytes(value.unknownFields)
          if (value.amountRefundedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.amountRefundedCurrency)
          if (value.amountRefundedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amountRefundedValue)
          if (value.lastFour != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastFour)
          if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
        }

        // Missing tags leave "" or 0, exactly the values that encode would have skipped.
        override fun decode(reader: ProtoReader): SuccessfulRefund {
          var brand: String = ""
          var lastFour: String = ""
          var amountRefundedValue: Long = 0L
          var amountRefundedCurrency: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> brand = ProtoAdapter.STRING.decode(reader)
              2 -> lastFour = ProtoAdapter.STRING.decode(reader)
              3 -> amountRefundedValue = ProtoAdapter.INT64.decode(reader)
              4 -> amountRefundedCurrency = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SuccessfulRefund(
            brand = brand,
            lastFour = lastFour,
            amountRefundedValue = amountRefundedValue,
            amountRefundedCurrency = amountRefundedCurrency,
            unknownFields = unknownFields
          )
        }

        // Card details and amount stay intact; only the unknown bytes are removed.
        override fun redact(`value`: SuccessfulRefund): SuccessfulRefund = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Marker type with no declared fields; when it is chosen at tag 6 of the parent, there are no
  // details to carry.
  class UnknownChargeResult(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<UnknownChargeResult, UnknownChargeResult.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Only the preserved unknown bytes take part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnknownChargeResult) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The listing is always empty: "UnknownChargeResult{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "UnknownChargeResult{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): UnknownChargeResult = UnknownChargeResult(unknownFields)

    class Builder : Message.Builder<UnknownChargeResult, Builder>() {
      override fun build(): UnknownChargeResult = UnknownChargeResult(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UnknownChargeResult> = object : ProtoAdapter<UnknownChargeResult>(
        FieldEncoding.LENGTH_DELIMITED,
        UnknownChargeResult::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.UnknownChargeResult",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // Reports only the kept unknown bytes, so a locally built instance sizes to 0.
        override fun encodedSize(`value`: UnknownChargeResult): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UnknownChargeResult) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: UnknownChargeResult) {
          writer.writeBytes(value.unknownFields)
        }

        // No tag is recognised; each one is captured by readUnknownField.
        override fun decode(reader: ProtoReader): UnknownChargeResult {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return UnknownChargeResult(
            unknownFields = unknownFields
          )
        }

        // The redacted result carries nothing at all.
        override fun redact(`value`: UnknownChargeResult): UnknownChargeResult = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Marker type for tag 7 of the parent oneof; it declares no fields.
  class UnknownRefundResult(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<UnknownRefundResult, UnknownRefundResult.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal when the unknown bytes match, which is always the case for two instances made without
     * any.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnknownRefundResult) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints "UnknownRefundResult{}" regardless of content.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "UnknownRefundResult{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): UnknownRefundResult = UnknownRefundResult(unknownFields)

    class Builder : Message.Builder<UnknownRefundResult, Builder>() {
      override fun build(): UnknownRefundResult = UnknownRefundResult(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UnknownRefundResult> = object : ProtoAdapter<UnknownRefundResult>(
        FieldEncoding.LENGTH_DELIMITED,
        UnknownRefundResult::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.UnknownRefundResult",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // Size equals the length of the kept unknown bytes.
        override fun encodedSize(`value`: UnknownRefundResult): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UnknownRefundResult) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: UnknownRefundResult) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag lands in the unknown bytes.
        override fun decode(reader: ProtoReader): UnknownRefundResult {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return UnknownRefundResult(
            unknownFields = unknownFields
          )
        }

        // Returns a bare instance equal to UnknownRefundResult().
        override fun redact(`value`: UnknownRefundResult): UnknownRefundResult = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // A declined charge described by two implicit-presence strings, declineCode and
  // completionMethod, each left off the wire when empty.
  class DeclinedCharge(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val declineCode: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val completionMethod: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DeclinedCharge, DeclinedCharge.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries both strings and the unknown bytes into a new Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.declineCode = declineCode
      builder.completionMethod = completionMethod
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeclinedCharge) return false
      if (unknownFields != other.unknownFields) return false
      if (declineCode != other.declineCode) return false
      if (completionMethod != other.completionMethod) return false
      return true
    }

    /**
     * Two steps of multiply-by-37-and-add over the unknown-bytes hash, cached after the first
     * nonzero result.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + declineCode.hashCode()
        result = result * 37 + completionMethod.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Both strings are always listed through sanitize, even when empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """declineCode=${sanitize(declineCode)}"""
      result += """completionMethod=${sanitize(completionMethod)}"""
      return result.joinToString(prefix = "DeclinedCharge{", separator = ", ", postfix = "}")
    }

    /**
     * copy(declineCode = "x") keeps completionMethod and the unknown bytes as they were.
     */
    fun copy(
      declineCode: String = this.declineCode,
      completionMethod: String = this.completionMethod,
      unknownFields: ByteString = this.unknownFields,
    ): DeclinedCharge = DeclinedCharge(declineCode, completionMethod, unknownFields)

    class Builder : Message.Builder<DeclinedCharge, Builder>() {
      @JvmField
      var declineCode: String = ""

      @JvmField
      var completionMethod: String = ""

      fun declineCode(declineCode: String): Builder {
        this.declineCode = declineCode
        return this
      }

      fun completionMethod(completionMethod: String): Builder {
        this.completionMethod = completionMethod
        return this
      }

      override fun build(): DeclinedCharge = DeclinedCharge(
        declineCode = declineCode,
        completionMethod = completionMethod,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DeclinedCharge> = object : ProtoAdapter<DeclinedCharge>(
        FieldEncoding.LENGTH_DELIMITED,
        DeclinedCharge::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.DeclinedCharge",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // For example, declineCode "abc" adds 1 + 1 + 3 = 5 bytes; an empty completionMethod adds
        // none.
        override fun encodedSize(`value`: DeclinedCharge): Int {
          var size = value.unknownFields.size
          if (value.declineCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.declineCode)
          if (value.completionMethod != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.completionMethod)
          return size
        }

        // Empty strings are skipped in the same way as in encodedSize, so the two stay in step.
        override fun encode(writer: ProtoWriter, `value`: DeclinedCharge) {
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.declineCode)
          if (value.completionMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.completionMethod)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 2 before tag 1, after the unknown bytes, for the backward-building writer.
        override fun encode(writer: ReverseProtoWriter, `value`: DeclinedCharge) {
          writer.writeBytes(value.unknownFields)
          if (value.completionMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.completionMethod)
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.declineCode)
        }

        // If either tag is missing, that field stays "".
        override fun decode(reader: ProtoReader): DeclinedCharge {
          var declineCode: String = ""
          var completionMethod: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> declineCode = ProtoAdapter.STRING.decode(reader)
              2 -> completionMethod = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DeclinedCharge(
            declineCode = declineCode,
            completionMethod = completionMethod,
            unknownFields = unknownFields
          )
        }

        // The decline code and completion method are kept; only the unknown bytes are removed.
        override fun redact(`value`: DeclinedCharge): DeclinedCharge = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // A declined refund carrying only declineCode, which is omitted when empty.
  class DeclinedRefund(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val declineCode: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DeclinedRefund, DeclinedRefund.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.declineCode = declineCode
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes first, then declineCode.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeclinedRefund) return false
      if (unknownFields != other.unknownFields) return false
      if (declineCode != other.declineCode) return false
      return true
    }

    /**
     * unknownFields hash times 37 plus the declineCode hash, cached in the base class.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + declineCode.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Always prints declineCode through sanitize, as "DeclinedRefund{declineCode=...}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """declineCode=${sanitize(declineCode)}"""
      return result.joinToString(prefix = "DeclinedRefund{", separator = ", ", postfix = "}")
    }

    fun copy(
      declineCode: String = this.declineCode,
      unknownFields: ByteString = this.unknownFields,
    ): DeclinedRefund = DeclinedRefund(declineCode, unknownFields)

    class Builder : Message.Builder<DeclinedRefund, Builder>() {
      @JvmField
      var declineCode: String = ""

      fun declineCode(declineCode: String): Builder {
        this.declineCode = declineCode
        return this
      }

      override fun build(): DeclinedRefund = DeclinedRefund(
        declineCode = declineCode,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DeclinedRefund> = object : ProtoAdapter<DeclinedRefund>(
        FieldEncoding.LENGTH_DELIMITED,
        DeclinedRefund::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.DeclinedRefund",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // Adds the tag-1 entry only for a non-empty declineCode, 1 + 1 + length bytes when it is
        // short.
        override fun encodedSize(`value`: DeclinedRefund): Int {
          var size = value.unknownFields.size
          if (value.declineCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.declineCode)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: DeclinedRefund) {
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.declineCode)
          writer.writeBytes(value.unknownFields)
        }

        // With a single field, the reverse path differs from the forward one only in writing the
        // unknown bytes first.
        override fun encode(writer: ReverseProtoWriter, `value`: DeclinedRefund) {
          writer.writeBytes(value.unknownFields)
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.declineCode)
        }

        // A repeated tag 1 keeps the last string read; other tags become unknown bytes.
        override fun decode(reader: ProtoReader): DeclinedRefund {
          var declineCode: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> declineCode = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DeclinedRefund(
            declineCode = declineCode,
            unknownFields = unknownFields
          )
        }

        // Keeps declineCode and drops the unknown bytes.
        override fun redact(`value`: DeclinedRefund): DeclinedRefund = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Marker type for tag 10 of the parent oneof, with no declared fields.
  class AlreadyRefunded(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<AlreadyRefunded, AlreadyRefunded.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares only the unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AlreadyRefunded) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Always renders as "AlreadyRefunded{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "AlreadyRefunded{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): AlreadyRefunded = AlreadyRefunded(unknownFields)

    class Builder : Message.Builder<AlreadyRefunded, Builder>() {
      override fun build(): AlreadyRefunded = AlreadyRefunded(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<AlreadyRefunded> = object : ProtoAdapter<AlreadyRefunded>(
        FieldEncoding.LENGTH_DELIMITED,
        AlreadyRefunded::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.AlreadyRefunded",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // Zero unless the instance was decoded with tags this type does not know.
        override fun encodedSize(`value`: AlreadyRefunded): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: AlreadyRefunded) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: AlreadyRefunded) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps every incoming tag as an unknown field.
        override fun decode(reader: ProtoReader): AlreadyRefunded {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return AlreadyRefunded(
            unknownFields = unknownFields
          )
        }

        // The result equals AlreadyRefunded().
        override fun redact(`value`: AlreadyRefunded): AlreadyRefunded = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Marker type for tag 11 of the parent oneof; the choice itself is the payload.
  class SuccessfulSetupIntent(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuccessfulSetupIntent, SuccessfulSetupIntent.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Instances differ only by their preserved unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfulSetupIntent) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Renders as "SuccessfulSetupIntent{}" even when unknown bytes are held.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "SuccessfulSetupIntent{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): SuccessfulSetupIntent = SuccessfulSetupIntent(unknownFields)

    class Builder : Message.Builder<SuccessfulSetupIntent, Builder>() {
      override fun build(): SuccessfulSetupIntent = SuccessfulSetupIntent(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SuccessfulSetupIntent> = object : ProtoAdapter<SuccessfulSetupIntent>(
        FieldEncoding.LENGTH_DELIMITED,
        SuccessfulSetupIntent::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulSetupIntent",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // Contributes only the kept unknown bytes; the parent adds the key and length around it.
        override fun encodedSize(`value`: SuccessfulSetupIntent): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SuccessfulSetupIntent) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: SuccessfulSetupIntent) {
          writer.writeBytes(value.unknownFields)
        }

        // No declared tags exist, so everything read goes to the unknown bytes.
        override fun decode(reader: ProtoReader): SuccessfulSetupIntent {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return SuccessfulSetupIntent(
            unknownFields = unknownFields
          )
        }

        // Clears the only content this type can hold.
        override fun redact(`value`: SuccessfulSetupIntent): SuccessfulSetupIntent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Marker type for tag 12 of the parent oneof, with no fields of its own.
  class SuccessfulCollectedData(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuccessfulCollectedData, SuccessfulCollectedData.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality rests entirely on the unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfulCollectedData) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints "SuccessfulCollectedData{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "SuccessfulCollectedData{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): SuccessfulCollectedData = SuccessfulCollectedData(unknownFields)

    class Builder : Message.Builder<SuccessfulCollectedData, Builder>() {
      override fun build(): SuccessfulCollectedData = SuccessfulCollectedData(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SuccessfulCollectedData> = object : ProtoAdapter<SuccessfulCollectedData>(
        FieldEncoding.LENGTH_DELIMITED,
        SuccessfulCollectedData::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulCollectedData",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // Size is the unknown-byte length and nothing else.
        override fun encodedSize(`value`: SuccessfulCollectedData): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SuccessfulCollectedData) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: SuccessfulCollectedData) {
          writer.writeBytes(value.unknownFields)
        }

        // Each tag is read as unknown and retained for re-encoding.
        override fun decode(reader: ProtoReader): SuccessfulCollectedData {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return SuccessfulCollectedData(
            unknownFields = unknownFields
          )
        }

        // Produces a bare instance with nothing left to redact.
        override fun redact(`value`: SuccessfulCollectedData): SuccessfulCollectedData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Holds a single implicit-presence string, passthroughType, which is never written when empty.
  class InvalidCollectedData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val passthroughType: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<InvalidCollectedData, InvalidCollectedData.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.passthroughType = passthroughType
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown bytes first and then passthroughType.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InvalidCollectedData) return false
      if (unknownFields != other.unknownFields) return false
      if (passthroughType != other.passthroughType) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + passthroughType.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * passthroughType is always listed through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """passthroughType=${sanitize(passthroughType)}"""
      return result.joinToString(prefix = "InvalidCollectedData{", separator = ", ", postfix = "}")
    }

    fun copy(
      passthroughType: String = this.passthroughType,
      unknownFields: ByteString = this.unknownFields,
    ): InvalidCollectedData = InvalidCollectedData(passthroughType, unknownFields)

    class Builder : Message.Builder<InvalidCollectedData, Builder>() {
      @JvmField
      var passthroughType: String = ""

      fun passthroughType(passthroughType: String): Builder {
        this.passthroughType = passthroughType
        return this
      }

      override fun build(): InvalidCollectedData = InvalidCollectedData(
        passthroughType = passthroughType,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InvalidCollectedData> = object : ProtoAdapter<InvalidCollectedData>(
        FieldEncoding.LENGTH_DELIMITED,
        InvalidCollectedData::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.InvalidCollectedData",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // For example, a 5-character ASCII passthroughType at tag 1 adds 1 + 1 + 5 = 7 bytes; an
        // empty one adds 0.
        override fun encodedSize(`value`: InvalidCollectedData): Int {
          var size = value.unknownFields.size
          if (value.passthroughType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.passthroughType)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: InvalidCollectedData) {
          if (value.passthroughType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.passthroughType)
          writer.writeBytes(value.unknownFields)
        }

        // The unknown bytes are written first, then the single field, which the backward writer
        // places ahead of them.
        override fun encode(writer: ReverseProtoWriter, `value`: InvalidCollectedData) {
          writer.writeBytes(value.unknownFields)
          if (value.passthroughType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.passthroughType)
        }

        // An absent tag 1 leaves passthroughType at "".
        override fun decode(reader: ProtoReader): InvalidCollectedData {
          var passthroughType: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> passthroughType = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return InvalidCollectedData(
            passthroughType = passthroughType,
            unknownFields = unknownFields
          )
        }

        // passthroughType survives redaction; only unknown bytes go.
        override fun redact(`value`: InvalidCollectedData): InvalidCollectedData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Carries one implicit-presence string, incompleteReason, which is omitted on the wire when
  // empty.
  class IncompleteAttempt(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val incompleteReason: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<IncompleteAttempt, IncompleteAttempt.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.incompleteReason = incompleteReason
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes, then incompleteReason.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IncompleteAttempt) return false
      if (unknownFields != other.unknownFields) return false
      if (incompleteReason != other.incompleteReason) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + incompleteReason.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * incompleteReason is always printed through sanitize, even when empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """incompleteReason=${sanitize(incompleteReason)}"""
      return result.joinToString(prefix = "IncompleteAttempt{", separator = ", ", postfix = "}")
    }

    fun copy(
      incompleteReason: String = this.incompleteReason,
      unknownFields: ByteString = this.unknownFields,
    ): IncompleteAttempt = IncompleteAttempt(incompleteReason, unknownFields)

    class Builder : Message.Builder<IncompleteAttempt, Builder>() {
      @JvmField
      var incompleteReason: String = ""

      fun incompleteReason(incompleteReason: String): Builder {
        this.incompleteReason = incompleteReason
        return this
      }

      override fun build(): IncompleteAttempt = IncompleteAttempt(
        incompleteReason = incompleteReason,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<IncompleteAttempt> = object : ProtoAdapter<IncompleteAttempt>(
        FieldEncoding.LENGTH_DELIMITED,
        IncompleteAttempt::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.IncompleteAttempt",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // Adds the reason's key, length and UTF-8 bytes only when it is non-empty.
        override fun encodedSize(`value`: IncompleteAttempt): Int {
          var size = value.unknownFields.size
          if (value.incompleteReason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.incompleteReason)
          return size
        }

        // Writes the reason, if set, before the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: IncompleteAttempt) {
          if (value.incompleteReason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.incompleteReason)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: IncompleteAttempt) {
          writer.writeBytes(value.unknownFields)
          if (value.incompleteReason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.incompleteReason)
        }

        // The last tag-1 value read wins; other tags become unknown bytes.
        override fun decode(reader: ProtoReader): IncompleteAttempt {
          var incompleteReason: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> incompleteReason = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IncompleteAttempt(
            incompleteReason = incompleteReason,
            unknownFields = unknownFields
          )
        }

        // Keeps incompleteReason and drops unknown bytes.
        override fun redact(`value`: IncompleteAttempt): IncompleteAttempt = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Marker type for tag 15 of the parent oneof, with no declared fields.
  class PendingNextActionAttempt(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PendingNextActionAttempt, PendingNextActionAttempt.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares only the preserved unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PendingNextActionAttempt) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Renders as "PendingNextActionAttempt{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "PendingNextActionAttempt{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): PendingNextActionAttempt = PendingNextActionAttempt(unknownFields)

    class Builder : Message.Builder<PendingNextActionAttempt, Builder>() {
      override fun build(): PendingNextActionAttempt = PendingNextActionAttempt(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PendingNextActionAttempt> = object : ProtoAdapter<PendingNextActionAttempt>(
        FieldEncoding.LENGTH_DELIMITED,
        PendingNextActionAttempt::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.PendingNextActionAttempt",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // Only the unknown bytes are counted.
        override fun encodedSize(`value`: PendingNextActionAttempt): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: PendingNextActionAttempt) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: PendingNextActionAttempt) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is stored as an unknown field.
        override fun decode(reader: ProtoReader): PendingNextActionAttempt {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return PendingNextActionAttempt(
            unknownFields = unknownFields
          )
        }

        // The result is equal to PendingNextActionAttempt().
        override fun redact(`value`: PendingNextActionAttempt): PendingNextActionAttempt = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Two implicit-presence strings, extendedId and extendedRequirement, each omitted when empty.
  // Within the parent this type sits at tag 16, which needs a two-byte key there.
  class ExtendedAttempt(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val extendedId: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val extendedRequirement: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ExtendedAttempt, ExtendedAttempt.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.extendedId = extendedId
      builder.extendedRequirement = extendedRequirement
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes first, then extendedId and extendedRequirement.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ExtendedAttempt) return false
      if (unknownFields != other.unknownFields) return false
      if (extendedId != other.extendedId) return false
      if (extendedRequirement != other.extendedRequirement) return false
      return true
    }

    /**
     * Folds both strings into the unknown-bytes hash with the factor 37 and caches the result when
     * it is nonzero.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + extendedId.hashCode()
        result = result * 37 + extendedRequirement.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Both strings are always listed through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """extendedId=${sanitize(extendedId)}"""
      result += """extendedRequirement=${sanitize(extendedRequirement)}"""
      return result.joinToString(prefix = "ExtendedAttempt{", separator = ", ", postfix = "}")
    }

    /**
     * Either string can be replaced alone; the other and the unknown bytes are kept.
     */
    fun copy(
      extendedId: String = this.extendedId,
      extendedRequirement: String = this.extendedRequirement,
      unknownFields: ByteString = this.unknownFields,
    ): ExtendedAttempt = ExtendedAttempt(extendedId, extendedRequirement, unknownFields)

    class Builder : Message.Builder<ExtendedAttempt, Builder>() {
      @JvmField
      var extendedId: String = ""

      @JvmField
      var extendedRequirement: String = ""

      fun extendedId(extendedId: String): Builder {
        this.extendedId = extendedId
        return this
      }

      fun extendedRequirement(extendedRequirement: String): Builder {
        this.extendedRequirement = extendedRequirement
        return this
      }

      override fun build(): ExtendedAttempt = ExtendedAttempt(
        extendedId = extendedId,
        extendedRequirement = extendedRequirement,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ExtendedAttempt> = object : ProtoAdapter<ExtendedAttempt>(
        FieldEncoding.LENGTH_DELIMITED,
        ExtendedAttempt::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.ExtendedAttempt",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // For example, extendedId "ab" adds 1 + 1 + 2 = 4 bytes, and an empty extendedRequirement
        // adds nothing.
        override fun encodedSize(`value`: ExtendedAttempt): Int {
          var size = value.unknownFields.size
          if (value.extendedId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extendedId)
          if (value.extendedRequirement != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.extendedRequirement)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ExtendedAttempt) {
          if (value.extendedId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extendedId)
          if (value.extendedRequirement != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extendedRequirement)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 2 is written before tag 1, after the unknown bytes, so the backward writer yields
        // ascending order.
        override fun encode(writer: ReverseProtoWriter, `value`: ExtendedAttempt) {
          writer.writeBytes(value.unknownFields)
          if (value.extendedRequirement != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extendedRequirement)
          if (value.extendedId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extendedId)
        }

        // Missing tags leave both strings at "".
        override fun decode(reader: ProtoReader): ExtendedAttempt {
          var extendedId: String = ""
          var extendedRequirement: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> extendedId = ProtoAdapter.STRING.decode(reader)
              2 -> extendedRequirement = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ExtendedAttempt(
            extendedId = extendedId,
            extendedRequirement = extendedRequirement,
            unknownFields = unknownFields
          )
        }

        // Both strings are kept; only the unknown bytes are removed, as in every other nested
        // redact here.
        override fun redact(`value`: ExtendedAttempt): ExtendedAttempt = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
