/*
 * Decoder contract that hands out a decoded string piece by piece through a callback.
 */
package serialization

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
public interface StringChunkDecoder {
    @ExperimentalSerializationApi
    public fun decodeStringChunked(consumeChunk: (chunk: String) -> Unit)
}
