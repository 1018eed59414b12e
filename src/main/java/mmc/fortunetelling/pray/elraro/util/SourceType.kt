/*
 * Three source levels, each mapped to the string key it uses.
 */
package mmc.fortunetelling.pray.elraro.util

enum class SourceType(val key: String) {
    FIRST_SOURCE("source"),

    SECOND_SOURCE("second_source"),

    THIRD_SOURCE("third_source")

}
