/*
 * Serializes JsonPrimitive values through the JSON element tree and works only with JSON encoders
 * and decoders. Decoding reads a whole element and rejects anything that is not a primitive.
 * Encoding checks for a JSON encoder first, then sends JsonNull to the null serializer and every
 * other value to the literal serializer.
 */
package app.serialization.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.internal.JsonDecodingException

@PublishedApi
internal object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val jsonInput = decoder.asJsonDecoder()
        val element = jsonInput.decodeJsonElement()
        // For example, an object or an array in the input throws here. Position -1 is passed
        // because no input offset is known at this point.
        if (element !is JsonPrimitive) throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString())
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        encoder.verifyJsonEncoder()
        if (value is JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
        } else {
            // Any non-null primitive that is not a JsonLiteral makes this cast throw
            // ClassCastException.
            encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }
}
