/*
 * Flattens an ApiDeviceInfo message into key/value pairs on one of three OkHttp builders: URL
 * query parameters, a form-encoded body or a multipart body. All three methods write the same
 * fields in the same order. Each key is built by wrapWith from the field name and the caller's
 * context. Nested hardware_model, app_model and location messages are handed to their own Ext
 * objects with a further wrapped context, so their keys land on the same builder. The object also
 * offers getSanitizedProperty, which reads a property reflectively and returns its value
 * unchanged.
 */
package com.stripe.proto.api.rest

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.InternetConnectionSource
import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

/** Utility functions for internal use with [ApiDeviceInfo]. */
public object ApiDeviceInfoExt {
  /**
   * Appends one query parameter per field; OkHttp's addQueryParameter adds rather than replaces,
   * so calling this twice on one builder leaves each key there twice.
   */
  public fun HttpUrl.Builder.addApiDeviceInfo(message: ApiDeviceInfo, context: String): HttpUrl.Builder {
    // Enum fields are sent by constant name and left out entirely when null, unlike the plain
    // fields below.
    message.device_class?.also {
      addQueryParameter(wrapWith("device_class", context), it.name)
    }
    // Plain fields go through a string template, so a null value is sent as the text null instead
    // of being skipped.
    addQueryParameter(wrapWith("device_uuid", context), "${message.device_uuid}")
    // Inside with, the ApiHardwareModelExt extension runs on this same builder, and its context is
    // this field's wrapped key, so nested keys combine both prefixes; a null message adds nothing.
    message.hardware_model?.also { with(ApiHardwareModelExt) { addApiHardwareModel(it, wrapWith("hardware_model", context)) } }
    message.app_model?.also { with(ApiApplicationModelExt) { addApiApplicationModel(it, wrapWith("app_model", context)) } }
    addQueryParameter(wrapWith("device_ip", context), "${message.device_ip}")
    addQueryParameter(wrapWith("host_hw_version", context), "${message.host_hw_version}")
    addQueryParameter(wrapWith("host_os_version", context), "${message.host_os_version}")
    addQueryParameter(wrapWith("hostname", context), "${message.hostname}")
    message.connectivity_source?.also {
      addQueryParameter(wrapWith("connectivity_source", context), it.name)
    }
    addQueryParameter(wrapWith("bbpos_firmware", context), "${message.bbpos_firmware}")
    addQueryParameter(wrapWith("bbpos_base_config", context), "${message.bbpos_base_config}")
    addQueryParameter(wrapWith("bbpos_key_profile", context), "${message.bbpos_key_profile}")
    addQueryParameter(wrapWith("bbpos_rom", context), "${message.bbpos_rom}")
    addQueryParameter(wrapWith("stripe_config_hash", context), "${message.stripe_config_hash}")
    // Nested location keys are written between stripe_config_hash and rom_version, the same
    // position as in the two body builders.
    message.location?.also { with(ApiLocationExt) { addApiLocation(it, wrapWith("location", context)) } }
    addQueryParameter(wrapWith("rom_version", context), "${message.rom_version}")
    addQueryParameter(wrapWith("base_config_version", context), "${message.base_config_version}")
    addQueryParameter(wrapWith("hardware_variant", context), "${message.hardware_variant}")
    addQueryParameter(wrapWith("firmware_version", context), "${message.firmware_version}")
    // Returns the receiver so calls can be chained on the builder.
    return this
  }

  /**
   * Mirrors the query-parameter version field for field, but writes into a form-encoded body; the
   * order and null rules are the same, so both encodings carry the same keys for the same message.
   */
  public fun FormBody.Builder.addApiDeviceInfo(message: ApiDeviceInfo, context: String): FormBody.Builder {
    message.device_class?.also {
      add(wrapWith("device_class", context), it.name)
    }
    add(wrapWith("device_uuid", context), "${message.device_uuid}")
    message.hardware_model?.also {
      with(ApiHardwareModelExt) { addApiHardwareModel(it, wrapWith("hardware_model", context)) }
    }
    message.app_model?.also {
      with(ApiApplicationModelExt) { addApiApplicationModel(it, wrapWith("app_model", context)) }
    }
    add(wrapWith("device_ip", context), "${message.device_ip}")
    add(wrapWith("host_hw_version", context), "${message.host_hw_version}")
    add(wrapWith("host_os_version", context), "${message.host_os_version}")
    add(wrapWith("hostname", context), "${message.hostname}")
    message.connectivity_source?.also {
      add(wrapWith("connectivity_source", context), it.name)
    }
    add(wrapWith("bbpos_firmware", context), "${message.bbpos_firmware}")
    add(wrapWith("bbpos_base_config", context), "${message.bbpos_base_config}")
    add(wrapWith("bbpos_key_profile", context), "${message.bbpos_key_profile}")
    add(wrapWith("bbpos_rom", context), "${message.bbpos_rom}")
    add(wrapWith("stripe_config_hash", context), "${message.stripe_config_hash}")
    message.location?.also { with(ApiLocationExt) { addApiLocation(it, wrapWith("location", context)) } }
    add(wrapWith("rom_version", context), "${message.rom_version}")
    add(wrapWith("base_config_version", context), "${message.base_config_version}")
    add(wrapWith("hardware_variant", context), "${message.hardware_variant}")
    add(wrapWith("firmware_version", context), "${message.firmware_version}")
    return this
  }

  /**
   * Same fields and null rules again, but each value becomes its own form-data part of a multipart
   * body, with the wrapped key as the part name.
   */
  public fun MultipartBody.Builder.addApiDeviceInfo(message: ApiDeviceInfo, context: String):
      MultipartBody.Builder {
    message.device_class?.also {
      addFormDataPart(wrapWith("device_class", context), it.name)
    }
    addFormDataPart(wrapWith("device_uuid", context), "${message.device_uuid}")
    message.hardware_model?.also {
      with(ApiHardwareModelExt) { addApiHardwareModel(it, wrapWith("hardware_model", context)) }
    }
    message.app_model?.also {
      with(ApiApplicationModelExt) { addApiApplicationModel(it, wrapWith("app_model", context)) }
    }
    addFormDataPart(wrapWith("device_ip", context), "${message.device_ip}")
    addFormDataPart(wrapWith("host_hw_version", context), "${message.host_hw_version}")
    addFormDataPart(wrapWith("host_os_version", context), "${message.host_os_version}")
    addFormDataPart(wrapWith("hostname", context), "${message.hostname}")
    message.connectivity_source?.also {
      addFormDataPart(wrapWith("connectivity_source", context), it.name)
    }
    addFormDataPart(wrapWith("bbpos_firmware", context), "${message.bbpos_firmware}")
    addFormDataPart(wrapWith("bbpos_base_config", context), "${message.bbpos_base_config}")
    addFormDataPart(wrapWith("bbpos_key_profile", context), "${message.bbpos_key_profile}")
    addFormDataPart(wrapWith("bbpos_rom", context), "${message.bbpos_rom}")
    addFormDataPart(wrapWith("stripe_config_hash", context), "${message.stripe_config_hash}")
    message.location?.also { with(ApiLocationExt) { addApiLocation(it, wrapWith("location", context)) } }
    addFormDataPart(wrapWith("rom_version", context), "${message.rom_version}")
    addFormDataPart(wrapWith("base_config_version", context), "${message.base_config_version}")
    addFormDataPart(wrapWith("hardware_variant", context), "${message.hardware_variant}")
    addFormDataPart(wrapWith("firmware_version", context), "${message.firmware_version}")
    return this
  }

  /**
   * Returns the property value as it is, without any redaction.
   */
  public fun KProperty1<ApiDeviceInfo, *>.getSanitizedProperty(message: ApiDeviceInfo): Any? = get(message)
}
