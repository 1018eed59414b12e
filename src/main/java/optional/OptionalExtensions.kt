/*
 * Adds Kotlin-style conversions for java.util.Optional. An empty Optional maps to an empty
 * sequence, list or set, to the given default, or to null; a present one gives a result holding
 * its single value.
 */
package optional

import java.util.Optional

/**
 * 将可选值转为[Sequence]。
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.asSequence(): Sequence<T> = if (isPresent) sequenceOf(get()) else emptySequence()

/**
 * 获取可选值，不存在时返回[defaultValue]。
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrDefault(defaultValue: T): T = if (isPresent) get() else defaultValue

/**
 * 获取可选值，不存在时返回[defaultValue]的结果。
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrElse(defaultValue: () -> T): T = if (isPresent) get() else defaultValue()

/**
 * 获取可选值，不存在时返回null。
 */
@SinceKotlin("1.8")
fun <T> Optional<T>.getOrNull(): T? = orElse(null)

/**
 * 将可选值添加到[destination]。
 */
@SinceKotlin("1.8")
fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    // An empty Optional adds nothing, and the destination is returned either way so calls can be
    // chained.
    getOrNull()?.also {
        destination.add(it)
    }
    return destination
}

/**
 * 将可选值转为[List]。
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.toList(): List<T> = if (isPresent) listOf(get()) else emptyList()

/**
 * 将可选值转为[Set]。
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.toSet(): Set<T> = if (isPresent) setOf(get()) else emptySet()
