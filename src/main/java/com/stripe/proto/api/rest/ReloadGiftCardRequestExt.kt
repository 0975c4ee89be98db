/*
 * Turns a ReloadGiftCardRequest into key/value pairs for OkHttp URL query strings, url-encoded
 * form bodies and multipart bodies. Each builder extension adds id, amount, currency and
 * on_behalf_of in that fixed order and skips any field that is null. Each key goes through
 * wrapWith with the caller's context, and each value is written with toString. Every extension
 * returns its receiver, so calls can be chained.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

object ReloadGiftCardRequestExt {
    fun HttpUrl.Builder.addReloadGiftCardRequest(message: ReloadGiftCardRequest, context: String): HttpUrl.Builder {
        message.id?.let { addQueryParameter("id".wrapWith(context), it.toString()) }
        message.amount?.let { addQueryParameter("amount".wrapWith(context), it.toString()) }
        message.currency?.let { addQueryParameter("currency".wrapWith(context), it.toString()) }
        message.on_behalf_of?.let { addQueryParameter("on_behalf_of".wrapWith(context), it.toString()) }
        return this
    }

    fun FormBody.Builder.addReloadGiftCardRequest(message: ReloadGiftCardRequest, context: String): FormBody.Builder {
        message.id?.let { add("id".wrapWith(context), it.toString()) }
        message.amount?.let { add("amount".wrapWith(context), it.toString()) }
        message.currency?.let { add("currency".wrapWith(context), it.toString()) }
        message.on_behalf_of?.let { add("on_behalf_of".wrapWith(context), it.toString()) }
        return this
    }

    fun MultipartBody.Builder.addReloadGiftCardRequest(message: ReloadGiftCardRequest, context: String): MultipartBody.Builder {
        message.id?.let { addFormDataPart("id".wrapWith(context), it.toString()) }
        message.amount?.let { addFormDataPart("amount".wrapWith(context), it.toString()) }
        message.currency?.let { addFormDataPart("currency".wrapWith(context), it.toString()) }
        message.on_behalf_of?.let { addFormDataPart("on_behalf_of".wrapWith(context), it.toString()) }
        return this
    }

    /**
     * Reads the property reflectively from message and returns the value with no change applied.
     */
    fun KProperty1<ReloadGiftCardRequest, *>.getSanitizedProperty(message: ReloadGiftCardRequest): Any? =
        this.get(message)
}
