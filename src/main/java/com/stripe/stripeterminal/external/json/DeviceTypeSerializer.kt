/*
 * Converts each DeviceType to and from a plain JSON string using the entry's deviceName, and
 * decodes any unrecognized string to DeviceType.UNKNOWN.
 */
package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.DeviceType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DeviceTypeSerializer : KSerializer<DeviceType> {

  /**
   * Built once from every entry. If two entries share a deviceName, associateBy keeps the later
   * entry for that key.
   */
  private val deviceTypeMap: Map<String, DeviceType> =
    DeviceType.entries.associateBy { it.deviceName }

  override val descriptor = PrimitiveSerialDescriptor("DeviceType", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): DeviceType =
    deviceTypeMap[decoder.decodeString()] ?: DeviceType.UNKNOWN

  override fun serialize(encoder: Encoder, value: DeviceType) {
    encoder.encodeString(value.deviceName)
  }
}
