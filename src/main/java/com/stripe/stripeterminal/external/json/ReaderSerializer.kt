/*
 * Converts a Reader to and from its serial form by going through the private ReaderJson class.
 * Decoding reads a ReaderJson and builds a Reader from it, and encoding copies a Reader's fields
 * into a new ReaderJson. isSimulated, location and availableUpdate are not carried, so a decoded
 * Reader keeps their defaults.
 */
package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A reader as the API's reader objects carry it: its id, device type, serial number and software version. */
object ReaderSerializer : KSerializer<Reader> {
  /**
   * Every field has a default, so input that lacks a key still decodes; a missing device_type
   * becomes UNKNOWN.
   */
  @Serializable
  private class ReaderJson(
    val id: String? = null,
    @SerialName("device_type")
    @Serializable(with = DeviceTypeSerializer::class)
    val deviceType: DeviceType = DeviceType.UNKNOWN,
    @SerialName("serial_number")
    val serialNumber: String? = null,
    @SerialName("device_sw_version")
    val deviceSoftwareVersion: String? = null,
  )

  /**
   * Borrowing ReaderJson's descriptor makes formats treat Reader exactly as ReaderJson.
   */
  override val descriptor: SerialDescriptor = ReaderJson.serializer().descriptor

  override fun deserialize(decoder: Decoder): Reader =
    decoder.decodeSerializableValue(ReaderJson.serializer()).let {
      // device_sw_version becomes firmwareVersion.
      Reader(deviceType = it.deviceType, serialNumber = it.serialNumber, id = it.id, firmwareVersion = it.deviceSoftwareVersion)
    }

  override fun serialize(encoder: Encoder, value: Reader) {
    // The arguments are positional, so they must stay in ReaderJson's order: id, deviceType,
    // serialNumber, deviceSoftwareVersion.
    encoder.encodeSerializableValue(
      ReaderJson.serializer(),
      ReaderJson(value.id, value.deviceType, value.serialNumber, value.firmwareVersion),
    )
  }
}
