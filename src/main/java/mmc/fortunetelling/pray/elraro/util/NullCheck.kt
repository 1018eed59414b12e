package mmc.fortunetelling.pray.elraro.util

/** True when the value is null. */
fun isNull(value: Any?): Boolean = value == null

/** True when the receiver is null. */
@JvmName("isNullReceiver")
fun Any?.isNull(): Boolean = this == null
