/*
 * Flattens a SendEmailReceiptRequest into name/value pairs for an OkHttp URL query, a url-encoded
 * form or a multipart form. Every key is passed through wrapWith together with the caller's
 * context string. The three builder extensions share the same rules. getSanitizedProperty lets
 * code that reads properties reflectively see every value except the email list.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import kotlin.reflect.KProperty1

object SendEmailReceiptRequestExt {
    fun HttpUrl.Builder.addSendEmailReceiptRequest(
        message: SendEmailReceiptRequest,
        context: String,
    ): HttpUrl.Builder {
        // A null payment_intent adds nothing. Each email adds its own entry, with "[]" appended to
        // the key so the values share one repeated name. For two addresses, that gives two
        // "email_to[]"-style entries.
        message.payment_intent?.let {
            addQueryParameter(
            name = "payment_intent".wrapWith(context), value = it.toString()
            )
        }
        message.email_to.forEach {
            addQueryParameter(
            name = "email_to".wrapWith(context) + "[]", value = it.toString()
            )
        }
        // Unlike the other fields, the flag is always sent, as "true" or "false", even when it is
        // false.
        addQueryParameter(
            name = "populate_receipt_email".wrapWith(context),
            value = message.populate_receipt_email.toString()
        )
        return this
    }

    fun FormBody.Builder.addSendEmailReceiptRequest(
        message: SendEmailReceiptRequest,
        context: String,
    ): FormBody.Builder {
        // The form version follows the same rules as the query version: skip a null intent, send
        // one "[]" entry per email, and always send the flag.
        message.payment_intent?.let { add(name = "payment_intent".wrapWith(context), value = it.toString()) }
        message.email_to.forEach {
            add(
            name = "email_to".wrapWith(context) + "[]", value = it.toString()
            )
        }
        add(
            name = "populate_receipt_email".wrapWith(context),
            value = message.populate_receipt_email.toString()
        )
        return this
    }

    fun MultipartBody.Builder.addSendEmailReceiptRequest(
        message: SendEmailReceiptRequest,
        context: String,
    ): MultipartBody.Builder {
        // The multipart version adds one form-data part per value, under the same key names as the
        // query and form versions.
        message.payment_intent?.let {
            addFormDataPart(
            name = "payment_intent".wrapWith(context), value = it.toString()
            )
        }
        message.email_to.forEach {
            addFormDataPart(
            name = "email_to".wrapWith(context) + "[]", value = it.toString()
            )
        }
        addFormDataPart(
            name = "populate_receipt_email".wrapWith(context),
            value = message.populate_receipt_email.toString()
        )
        return this
    }

    fun KProperty1<SendEmailReceiptRequest, *>.getSanitizedProperty(message: SendEmailReceiptRequest): Any? {
        // Only the email_to property is swapped for the literal "__redacted__". Every other
        // property returns its real value from get.
        return if (this == SendEmailReceiptRequest::email_to) "__redacted__" else this.get(message)
    }
}
