/*
 * Writes the device fields of an ApiSimulatedHardware into an OkHttp request, with one method each
 * for URL query parameters, URL-encoded form fields and multipart form parts. Each enum device
 * value is sent as its constant name, under a key built by wrapWith from the field name and the
 * caller's context. cots_hardware is instead handed to ApiCOTSHardwareExt, with "cots_hardware"
 * wrapped by the current context as its new context. Null fields add nothing, so an empty message
 * leaves the builder unchanged.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import kotlin.reflect.KProperty1

object ApiSimulatedHardwareExt {
  /**
   * Adds the set fields of ApiSimulatedHardware as query parameters.
   */
  fun HttpUrl.Builder.addApiSimulatedHardware(
    message: ApiSimulatedHardware,
    context: String,
  ): HttpUrl.Builder {
    // Only non-null fields are added, and the value sent is the enum constant's name, not its wire
    // number.
    if (message.verifone_hardware != null) {
      addQueryParameter("verifone_hardware".wrapWith(context),
          message.verifone_hardware.name)
    }

    if (message.bbpos_hardware != null) {
      addQueryParameter("bbpos_hardware".wrapWith(context),
          message.bbpos_hardware.name)
    }

    // The labelled this@addApiSimulatedHardware is needed because inside with(ApiCOTSHardwareExt)
    // a plain this refers to that object, not to the URL builder being filled.
    if (message.cots_hardware != null) {
      with(ApiCOTSHardwareExt) {
        this@addApiSimulatedHardware.addApiCOTSHardware(
          message.cots_hardware,
          "cots_hardware".wrapWith(context)
        )
      }
    }

    if (message.verifone_third_party_hardware != null) {
      addQueryParameter("verifone_third_party_hardware".wrapWith(context),
          message.verifone_third_party_hardware.name)
    }

    // Returns the same builder so calls can be chained.
    return this
  }

  /**
   * Adds the set fields of ApiSimulatedHardware to a form body.
   */
  fun FormBody.Builder.addApiSimulatedHardware(
    message: ApiSimulatedHardware,
    context: String,
  ): FormBody.Builder {
    // Uses the same field order and keys as the query version, so a form body carries the same
    // names as the query string.
    if (message.verifone_hardware != null) {
      add("verifone_hardware".wrapWith(context), message.verifone_hardware.name)
    }

    if (message.bbpos_hardware != null) {
      add("bbpos_hardware".wrapWith(context), message.bbpos_hardware.name)
    }

    if (message.cots_hardware != null) {
      with(ApiCOTSHardwareExt) {
        this@addApiSimulatedHardware.addApiCOTSHardware(
          message.cots_hardware,
          "cots_hardware".wrapWith(context)
        )
      }
    }

    if (message.verifone_third_party_hardware != null) {
      add("verifone_third_party_hardware".wrapWith(context),
          message.verifone_third_party_hardware.name)
    }

    return this
  }

  /**
   * Adds the set fields of ApiSimulatedHardware as form data parts.
   */
  fun MultipartBody.Builder.addApiSimulatedHardware(
    message: ApiSimulatedHardware,
    context: String,
  ): MultipartBody.Builder {
    if (message.verifone_hardware != null) {
      addFormDataPart("verifone_hardware".wrapWith(context),
          message.verifone_hardware.name)
    }

    if (message.bbpos_hardware != null) {
      addFormDataPart("bbpos_hardware".wrapWith(context),
          message.bbpos_hardware.name)
    }

    // As in the other two methods, the COTS fields are added by ApiCOTSHardwareExt onto this
    // multipart builder.
    if (message.cots_hardware != null) {
      with(ApiCOTSHardwareExt) {
        this@addApiSimulatedHardware.addApiCOTSHardware(
          message.cots_hardware,
          "cots_hardware".wrapWith(context)
        )
      }
    }

    if (message.verifone_third_party_hardware != null) {
      addFormDataPart("verifone_third_party_hardware".wrapWith(context),
          message.verifone_third_party_hardware.name)
    }

    return this
  }

  /** No-op sensitive property manipulator */
  fun KProperty1<ApiSimulatedHardware, *>.getSanitizedProperty(
    message: ApiSimulatedHardware,
  ): Any? = get(message)
}
