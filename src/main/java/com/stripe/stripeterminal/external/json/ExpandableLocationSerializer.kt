/*
 * Encodes an ExpandableLocation either as a full Location JSON object or as a bare id string, and
 * decodes it by checking the shape of the incoming JSON element. It works only with the Json
 * format, because both directions need the raw JsonElement and the Json instance in order to
 * delegate to Location.serializer().
 */
package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.ExpandableLocation
import com.stripe.stripeterminal.external.models.Location
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal object ExpandableLocationSerializer : KSerializer<ExpandableLocation> {
  /**
   * The kind is CONTEXTUAL because the encoded shape varies between an object and a string rather
   * than following one fixed structure.
   */
  override val descriptor: SerialDescriptor =
    buildSerialDescriptor("ExpandableLocation", SerialKind.CONTEXTUAL)

  override fun serialize(encoder: Encoder, value: ExpandableLocation) {
    val jsonEncoder = encoder as? JsonEncoder
      ?: throw SerializationException("This serializer can be used only with Json format")
    when (value) {
      is ExpandableLocation.Expanded -> jsonEncoder.encodeJsonElement(
        jsonEncoder.json.encodeToJsonElement(Location.serializer(), value.location)
      )
      is ExpandableLocation.Reference -> jsonEncoder.encodeString(value.id)
    }
  }

  override fun deserialize(decoder: Decoder): ExpandableLocation {
    val jsonDecoder = decoder as? JsonDecoder
      ?: throw SerializationException("This serializer can be used only with Json format")
    val element = jsonDecoder.decodeJsonElement()

    // An object is the expanded location, a string is a reference by id
    return when {
      element is JsonObject ->
        ExpandableLocation.Expanded(
          jsonDecoder.json.decodeFromJsonElement(Location.serializer(), element)
        )
      // isString rejects unquoted primitives such as numbers, booleans and null, which reach the
      // exception; for example, "loc_1" becomes a Reference with id loc_1, while 42 throws.
      element is JsonPrimitive && element.isString ->
        ExpandableLocation.Reference(element.content)
      else -> throw SerializationException("Unexpected JSON element: $element")
    }
  }
}
