/*
 * Flattens an ApiCOTSHardware into OkHttp query parameters, url-encoded form fields or multipart
 * form parts, with each key wrapped by the caller's context. The three overloads write the same
 * keys in the same order and return the mutated builder for chaining. name, model and manufacturer
 * are always written, while mobile_os is written only when it is set.
 */
package com.stripe.proto.api.rest

import com.stripe.proto.model.common.MobileOS
import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object ApiCOTSHardwareExt {
  public fun HttpUrl.Builder.addApiCOTSHardware(message: ApiCOTSHardware, context: String):
      HttpUrl.Builder {
    this@addApiCOTSHardware.apply {
      // These three fields are added without any check, so each produces a key even when its value
      // is an empty string.
      addQueryParameter("name".wrapWith(context), message.name.toString())
      addQueryParameter("model".wrapWith(context), message.model.toString())
      addQueryParameter("manufacturer".wrapWith(context), message.manufacturer.toString())
      val mobileOs: MobileOS? = message.mobile_os
      if (mobileOs != null) {
        // The enum is sent as its constant name, not as a number; when it is null, the key is left
        // out entirely rather than sent empty.
        addQueryParameter("mobile_os".wrapWith(context), mobileOs.name)
      }
    }
    return this
  }

  public fun FormBody.Builder.addApiCOTSHardware(message: ApiCOTSHardware, context: String):
      FormBody.Builder {
    this@addApiCOTSHardware.apply {
      add("name".wrapWith(context), message.name.toString())
      add("model".wrapWith(context), message.model.toString())
      add("manufacturer".wrapWith(context), message.manufacturer.toString())
      val mobileOs: MobileOS? = message.mobile_os
      if (mobileOs != null) {
        add("mobile_os".wrapWith(context), mobileOs.name)
      }
    }
    return this
  }

  public fun MultipartBody.Builder.addApiCOTSHardware(message: ApiCOTSHardware, context: String):
      MultipartBody.Builder {
    this@addApiCOTSHardware.apply {
      addFormDataPart("name".wrapWith(context), message.name.toString())
      addFormDataPart("model".wrapWith(context), message.model.toString())
      addFormDataPart("manufacturer".wrapWith(context), message.manufacturer.toString())
      val mobileOs: MobileOS? = message.mobile_os
      if (mobileOs != null) {
        addFormDataPart("mobile_os".wrapWith(context), mobileOs.name)
      }
    }
    return this
  }

  public fun KProperty1<ApiCOTSHardware, *>.getSanitizedProperty(message: ApiCOTSHardware): Any? =
      get(message)
}
