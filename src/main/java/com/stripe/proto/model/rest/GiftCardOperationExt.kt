package com.stripe.proto.model.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

/**
 * The three builder families use the same method names, so a nested call like addOperationDetail
 * inside a HttpUrl.Builder extension resolves at compile time to the HttpUrl.Builder overload.
 * Query, form and multipart output therefore never mix.
 */
public object GiftCardOperationExt {
  /**
   * Add this [GiftCardOperation] as encoded Query Parameters to this [okhttp3.HttpUrl.Builder].
   * Api operation for a Gift Card operation like activate, reload, void etc.
   */
  public fun HttpUrl.Builder.addGiftCardOperation(message: GiftCardOperation,
      context: String): HttpUrl.Builder {
    // A null field emits no key at all, so an unset field stays absent rather than being sent as
    // an empty or "null" value. Keys are appended in this field order.
    message.id?.let { addQueryParameter(wrapWith("id", context), it.toString()) }
    message.object_?.let { addQueryParameter(wrapWith("object", context), it.toString()) }
    message.gift_card?.let { addQueryParameter(wrapWith("gift_card", context), it.toString()) }
    message.livemode?.let { addQueryParameter(wrapWith("livemode", context), it.toString()) }
    // Enum fields are written with name, so the wire value is the constant's declared name even if
    // the enum overrides toString.
    message.type?.let { addQueryParameter(wrapWith("type", context), it.name) }
    message.on_behalf_of?.let { addQueryParameter(wrapWith("on_behalf_of", context), it.toString())
        }
    message.created?.let { addQueryParameter(wrapWith("created", context), it.toString()) }
    message.completed_at?.let { addQueryParameter(wrapWith("completed_at", context), it.toString())
        }
    message.status?.let { addQueryParameter(wrapWith("status", context), it.name) }
    message.failure_code?.let { addQueryParameter(wrapWith("failure_code", context), it.toString())
        }
    // A nested message gets no key of its own. Its wrapped field name becomes the context for its
    // children, so a reload balance amount is keyed by wrapping "amount" in "balance", which is
    // wrapped in "reload", which is wrapped in the caller's context.
    message.activation?.let { addOperationDetail(it, wrapWith("activation", context)) }
    message.deactivation?.let { addOperationDetail(it, wrapWith("deactivation", context)) }
    message.reload?.let { addOperationDetail(it, wrapWith("reload", context)) }
    message.cashout?.let { addOperationDetail(it, wrapWith("cashout", context)) }
    message.balance_check?.let { addOperationDetail(it, wrapWith("balance_check", context)) }
    // Every void detail that is set is emitted. Nothing here limits a message to a single
    // operation or void block.
    message.activation_void?.let { addVoidDetail(it, wrapWith("activation_void", context)) }
    message.reload_void?.let { addVoidDetail(it, wrapWith("reload_void", context)) }
    message.cashout_void?.let { addVoidDetail(it, wrapWith("cashout_void", context)) }
    // Returning the receiver lets callers chain further additions onto the same builder.
    return this
  }

  /**
   * Add this [GiftCardOperation.BalanceAmount] as encoded Query Parameters to this [okhttp3.HttpUrl.Builder]
   */
  public fun HttpUrl.Builder.addBalanceAmount(message: GiftCardOperation.BalanceAmount,
      context: String): HttpUrl.Builder {
    // If a balance has neither amount nor currency set, nothing is added, even though the
    // enclosing balance field was set.
    message.amount?.let { addQueryParameter(wrapWith("amount", context), it.toString()) }
    message.currency?.let { addQueryParameter(wrapWith("currency", context), it.toString()) }
    return this
  }

  /**
   * Add this [GiftCardOperation.OperationDetail] as encoded Query Parameters to this [okhttp3.HttpUrl.Builder].
   * Balance detail for a given operation
   */
  public fun HttpUrl.Builder.addOperationDetail(message: GiftCardOperation.OperationDetail,
      context: String): HttpUrl.Builder {
    message.balance?.let { addBalanceAmount(it, wrapWith("balance", context)) }
    return this
  }

  /**
   * Add this [GiftCardOperation.VoidDetail] as encoded Query Parameters to this [okhttp3.HttpUrl.Builder].
   * Balance info and reference to the particular operation voided.
   */
  public fun HttpUrl.Builder.addVoidDetail(message: GiftCardOperation.VoidDetail,
      context: String): HttpUrl.Builder {
    // A void detail writes the voided operation reference before its balance, nested under the
    // same context.
    message.voided_operation?.let { addQueryParameter(wrapWith("voided_operation", context),
        it.toString()) }
    message.balance?.let { addBalanceAmount(it, wrapWith("balance", context)) }
    return this
  }

  /**
   * Add this [GiftCardOperation] as encoded Form Body Parts to this [okhttp3.FormBody.Builder].
   * Api operation for a Gift Card operation like activate, reload, void etc.
   */
  public fun FormBody.Builder.addGiftCardOperation(message: GiftCardOperation,
      context: String): FormBody.Builder {
    // This mirrors the query version key for key, but the pairs go into the form body. Both run
    // the same null checks, so switching transport does not change which keys appear.
    message.id?.let { add(wrapWith("id", context), it.toString()) }
    message.object_?.let { add(wrapWith("object", context), it.toString()) }
    message.gift_card?.let { add(wrapWith("gift_card", context), it.toString()) }
    message.livemode?.let { add(wrapWith("livemode", context), it.toString()) }
    // As in the query variant, enums are sent by constant name.
    message.type?.let { add(wrapWith("type", context), it.name) }
    message.on_behalf_of?.let { add(wrapWith("on_behalf_of", context), it.toString()) }
    message.created?.let { add(wrapWith("created", context), it.toString()) }
    message.completed_at?.let { add(wrapWith("completed_at", context), it.toString()) }
    message.status?.let { add(wrapWith("status", context), it.name) }
    message.failure_code?.let { add(wrapWith("failure_code", context), it.toString()) }
    // This calls the FormBody.Builder overloads, so nested balances also end up in the form body.
    message.activation?.let { addOperationDetail(it, wrapWith("activation", context)) }
    message.deactivation?.let { addOperationDetail(it, wrapWith("deactivation", context)) }
    message.reload?.let { addOperationDetail(it, wrapWith("reload", context)) }
    message.cashout?.let { addOperationDetail(it, wrapWith("cashout", context)) }
    message.balance_check?.let { addOperationDetail(it, wrapWith("balance_check", context)) }
    message.activation_void?.let { addVoidDetail(it, wrapWith("activation_void", context)) }
    message.reload_void?.let { addVoidDetail(it, wrapWith("reload_void", context)) }
    message.cashout_void?.let { addVoidDetail(it, wrapWith("cashout_void", context)) }
    return this
  }

  /**
   * Add this [GiftCardOperation.BalanceAmount] as encoded Form Body Parts to this [okhttp3.FormBody.Builder]
   */
  public fun FormBody.Builder.addBalanceAmount(message: GiftCardOperation.BalanceAmount,
      context: String): FormBody.Builder {
    message.amount?.let { add(wrapWith("amount", context), it.toString()) }
    message.currency?.let { add(wrapWith("currency", context), it.toString()) }
    return this
  }

  /**
   * Add this [GiftCardOperation.OperationDetail] as encoded Form Body Parts to this [okhttp3.FormBody.Builder].
   * Balance detail for a given operation
   */
  public fun FormBody.Builder.addOperationDetail(message: GiftCardOperation.OperationDetail,
      context: String): FormBody.Builder {
    message.balance?.let { addBalanceAmount(it, wrapWith("balance", context)) }
    return this
  }

  /**
   * Add this [GiftCardOperation.VoidDetail] as encoded Form Body Parts to this [okhttp3.FormBody.Builder].
   * Balance info and reference to the particular operation voided.
   */
  public fun FormBody.Builder.addVoidDetail(message: GiftCardOperation.VoidDetail,
      context: String): FormBody.Builder {
    // The voided operation reference comes first, then the nested balance, which mirrors the other
    // two transports.
    message.voided_operation?.let { add(wrapWith("voided_operation", context), it.toString()) }
    message.balance?.let { addBalanceAmount(it, wrapWith("balance", context)) }
    return this
  }

  /**
   * Add this [GiftCardOperation] as encoded Multipart Body Parts to this [okhttp3.MultipartBody.Builder].
   * Api operation for a Gift Card operation like activate, reload, void etc.
   */
  public fun MultipartBody.Builder.addGiftCardOperation(message: GiftCardOperation,
      context: String): MultipartBody.Builder {
    // Each set field becomes its own multipart form-data part. Keys and values are the same as in
    // the query and form variants.
    message.id?.let { addFormDataPart(wrapWith("id", context), it.toString()) }
    message.object_?.let { addFormDataPart(wrapWith("object", context), it.toString()) }
    message.gift_card?.let { addFormDataPart(wrapWith("gift_card", context), it.toString()) }
    message.livemode?.let { addFormDataPart(wrapWith("livemode", context), it.toString()) }
    message.type?.let { addFormDataPart(wrapWith("type", context), it.name) }
    message.on_behalf_of?.let { addFormDataPart(wrapWith("on_behalf_of", context), it.toString()) }
    message.created?.let { addFormDataPart(wrapWith("created", context), it.toString()) }
    message.completed_at?.let { addFormDataPart(wrapWith("completed_at", context), it.toString()) }
    message.status?.let { addFormDataPart(wrapWith("status", context), it.name) }
    message.failure_code?.let { addFormDataPart(wrapWith("failure_code", context), it.toString()) }
    // Nested details become further parts on this same multipart builder, using composed context
    // names.
    message.activation?.let { addOperationDetail(it, wrapWith("activation", context)) }
    message.deactivation?.let { addOperationDetail(it, wrapWith("deactivation", context)) }
    message.reload?.let { addOperationDetail(it, wrapWith("reload", context)) }
    message.cashout?.let { addOperationDetail(it, wrapWith("cashout", context)) }
    message.balance_check?.let { addOperationDetail(it, wrapWith("balance_check", context)) }
    message.activation_void?.let { addVoidDetail(it, wrapWith("activation_void", context)) }
    message.reload_void?.let { addVoidDetail(it, wrapWith("reload_void", context)) }
    message.cashout_void?.let { addVoidDetail(it, wrapWith("cashout_void", context)) }
    return this
  }

  /**
   * Add this [GiftCardOperation.BalanceAmount] as encoded Multipart Body Parts to this [okhttp3.MultipartBody.Builder]
   */
  public fun MultipartBody.Builder.addBalanceAmount(message: GiftCardOperation.BalanceAmount,
      context: String): MultipartBody.Builder {
    message.amount?.let { addFormDataPart(wrapWith("amount", context), it.toString()) }
    message.currency?.let { addFormDataPart(wrapWith("currency", context), it.toString()) }
    return this
  }

  /**
   * Add this [GiftCardOperation.OperationDetail] as encoded Multipart Body Parts to this [okhttp3.MultipartBody.Builder].
   * Balance detail for a given operation
   */
  public fun MultipartBody.Builder.addOperationDetail(message: GiftCardOperation.OperationDetail,
      context: String): MultipartBody.Builder {
    // Only the balance is carried. An operation detail without a balance adds no parts.
    message.balance?.let { addBalanceAmount(it, wrapWith("balance", context)) }
    return this
  }

  /**
   * Add this [GiftCardOperation.VoidDetail] as encoded Multipart Body Parts to this [okhttp3.MultipartBody.Builder].
   * Balance info and reference to the particular operation voided.
   */
  public fun MultipartBody.Builder.addVoidDetail(message: GiftCardOperation.VoidDetail,
      context: String): MultipartBody.Builder {
    message.voided_operation?.let { addFormDataPart(wrapWith("voided_operation", context),
        it.toString()) }
    message.balance?.let { addBalanceAmount(it, wrapWith("balance", context)) }
    return this
  }

  /**
   * Get the value for the corresponding property if set, or null if not set.
   */
  public fun KProperty1<GiftCardOperation, *>.getSanitizedProperty(message: GiftCardOperation):
      Any? = get(message)

}
