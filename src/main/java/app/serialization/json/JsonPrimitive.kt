package app.serialization.json

import kotlinx.serialization.Serializable

/**
 * Represents a JSON primitive (either a string or a non-string literal).
 *
 * [JsonPrimitive.content] can be used to uniformly access the string content of primitives.
 */
@Serializable(JsonPrimitiveSerializer::class)
public sealed class JsonPrimitive : JsonElement() {
    /**
     * Content of the given element, also returned by [toString].
     */
    abstract val content: String

    /**
     * Returns content as is, adding no quotes of its own.
     */
    public override fun toString(): String = content

    public companion object

    /**
     * Whether this primitive holds a string.
     */
    abstract val isString: Boolean
}
