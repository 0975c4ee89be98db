/*
 * Flattens an ApiHardwareModel into request parameters for three OkHttp targets: URL query
 * strings, url-encoded form bodies and multipart bodies. Each of the three builders checks the
 * message's fields in one fixed order and skips any that are null, so an empty model adds nothing.
 * Nested messages are handed to their own Ext objects, and each gets a key that wrapWith builds
 * from the field name and the incoming context. The remaining fields are written directly as their
 * name strings.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object ApiHardwareModelExt {
  /**
   * Returns the property's value read from message as is; nothing is changed on the way.
   */
  public fun KProperty1<ApiHardwareModel, Any?>.getSanitizedProperty(message: ApiHardwareModel): Any? =
      get(message)

  /**
   * Returns the same builder it was called on, so calls can be chained. Parameters are appended
   * rather than replaced, so calling this twice with one message adds every present field twice.
   */
  public fun HttpUrl.Builder.addApiHardwareModel(message: ApiHardwareModel,
      context: String): HttpUrl.Builder {
    // Inside apply, plain this is the nested message, so the labeled this@addApiHardwareModel is
    // needed to reach the URL builder; run on the Ext object brings its extension function into
    // scope.
    message.unknown_hardware?.apply {
      ApiUnknownHardwareExt.run { this@addApiHardwareModel.addApiUnknownHardware(this@apply,
          wrapWith("unknown_hardware", context)) }
    }
    message.verifone_hardware?.apply {
      // Sends the name of the field's value rather than a nested structure, so this field becomes
      // a single key-value pair.
      addQueryParameter(wrapWith("verifone_hardware", context), this.name)
    }
    message.pos_info?.apply {
      ApiPOSInfoExt.run { this@addApiHardwareModel.addApiPOSInfo(this@apply, wrapWith("pos_info",
          context)) }
    }
    message.bbpos_hardware?.apply {
      addQueryParameter(wrapWith("bbpos_hardware", context), this.name)
    }
    message.simulated_hardware?.apply {
      ApiSimulatedHardwareExt.run { this@addApiHardwareModel.addApiSimulatedHardware(this@apply,
          wrapWith("simulated_hardware", context)) }
    }
    message.cots_hardware?.apply {
      ApiCOTSHardwareExt.run { this@addApiHardwareModel.addApiCOTSHardware(this@apply, wrapWith("cots_hardware",
          context)) }
    }
    message.verifone_third_party_hardware?.apply {
      addQueryParameter(wrapWith("verifone_third_party_hardware", context), this.name)
    }
    return this
  }

  /**
   * Form body variant: it reads the same fields in the same order as the URL builder, with add in
   * place of addQueryParameter.
   */
  public fun FormBody.Builder.addApiHardwareModel(message: ApiHardwareModel, context: String):
      FormBody.Builder {
    message.unknown_hardware?.apply {
      ApiUnknownHardwareExt.run { this@addApiHardwareModel.addApiUnknownHardware(this@apply,
          wrapWith("unknown_hardware", context)) }
    }
    message.verifone_hardware?.apply {
      add(wrapWith("verifone_hardware", context), this.name)
    }
    message.pos_info?.apply {
      ApiPOSInfoExt.run { this@addApiHardwareModel.addApiPOSInfo(this@apply, wrapWith("pos_info", context)) }
    }
    message.bbpos_hardware?.apply {
      add(wrapWith("bbpos_hardware", context), this.name)
    }
    message.simulated_hardware?.apply {
      ApiSimulatedHardwareExt.run { this@addApiHardwareModel.addApiSimulatedHardware(this@apply,
          wrapWith("simulated_hardware", context)) }
    }
    message.cots_hardware?.apply {
      ApiCOTSHardwareExt.run { this@addApiHardwareModel.addApiCOTSHardware(this@apply,
          wrapWith("cots_hardware", context)) }
    }
    message.verifone_third_party_hardware?.apply {
      add(wrapWith("verifone_third_party_hardware", context), this.name)
    }
    return this
  }

  /**
   * Multipart variant. Each present field becomes its own form-data part, and nested messages
   * expand into further parts through their Ext objects.
   */
  public fun MultipartBody.Builder.addApiHardwareModel(message: ApiHardwareModel, context: String):
      MultipartBody.Builder {
    message.unknown_hardware?.apply {
      ApiUnknownHardwareExt.run { this@addApiHardwareModel.addApiUnknownHardware(this@apply,
          wrapWith("unknown_hardware", context)) }
    }
    message.verifone_hardware?.apply {
      addFormDataPart(wrapWith("verifone_hardware", context), this.name)
    }
    message.pos_info?.apply {
      ApiPOSInfoExt.run { this@addApiHardwareModel.addApiPOSInfo(this@apply, wrapWith("pos_info", context)) }
    }
    message.bbpos_hardware?.apply {
      addFormDataPart(wrapWith("bbpos_hardware", context), this.name)
    }
    message.simulated_hardware?.apply {
      ApiSimulatedHardwareExt.run { this@addApiHardwareModel.addApiSimulatedHardware(this@apply,
          wrapWith("simulated_hardware", context)) }
    }
    message.cots_hardware?.apply {
      ApiCOTSHardwareExt.run { this@addApiHardwareModel.addApiCOTSHardware(this@apply,
          wrapWith("cots_hardware", context)) }
    }
    message.verifone_third_party_hardware?.apply {
      addFormDataPart(wrapWith("verifone_third_party_hardware", context), this.name)
    }
    return this
  }
}
