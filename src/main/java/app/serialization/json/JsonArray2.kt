package app.serialization.json

import kotlinx.serialization.Serializable

/**
 * Represents a JSON array. It is unmodifiable [List] that holds [JsonElement] instances.
 * Any mutation operations throw [UnsupportedOperationException].
 */
@Serializable(JsonArraySerializer::class)
public class JsonArray2 constructor(private val content: List<JsonElement>) : JsonElement(), List<JsonElement> by content {

    public override fun toString(): String = joinToString(prefix = "[", separator = ",", postfix = "]") // Classic Json array toString()

    /**
     * Equal to any List with the same elements, not only to another JsonArray2.
     */
    override fun equals(other: Any?): Boolean = content == other

    /**
     * Matches content so that equal lists hash alike.
     */
    public override fun hashCode(): Int = content.hashCode()

    public companion object
}
