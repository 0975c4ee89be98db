/*
 * Turns a RetrieveReaderRequest into OkHttp query parameters, url-encoded form fields or multipart
 * parts. Each extension adds id only when it is non-null. It then adds one entry per expand
 * element, with "[]" appended after the wrapped key, so two elements give two entries under the
 * same key and an empty list adds none. Each extension returns its receiver for chaining.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

object RetrieveReaderRequestExt {
    fun HttpUrl.Builder.addRetrieveReaderRequest(message: RetrieveReaderRequest, context: String): HttpUrl.Builder {
        message.id?.let { addQueryParameter("id".wrapWith(context), it.toString()) }
        message.expand.forEach { addQueryParameter("expand".wrapWith(context) + "[]", it.toString()) }
        return this
    }

    fun FormBody.Builder.addRetrieveReaderRequest(message: RetrieveReaderRequest, context: String): FormBody.Builder {
        message.id?.let { add("id".wrapWith(context), it.toString()) }
        message.expand.forEach { add("expand".wrapWith(context) + "[]", it.toString()) }
        return this
    }

    fun MultipartBody.Builder.addRetrieveReaderRequest(message: RetrieveReaderRequest, context: String): MultipartBody.Builder {
        message.id?.let { addFormDataPart("id".wrapWith(context), it.toString()) }
        message.expand.forEach { addFormDataPart("expand".wrapWith(context) + "[]", it.toString()) }
        return this
    }

    fun KProperty1<RetrieveReaderRequest, *>.getSanitizedProperty(message: RetrieveReaderRequest): Any? =
        this.get(message)
}
