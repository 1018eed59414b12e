/*
 * Adds setValue to the read-only delegate contract, so var properties can delegate with by.
 */
package property.delegate

import kotlin.reflect.KProperty

interface ReadWriteProperty<T, V> :ReadOnlyProperty<T, V>{

    override operator fun getValue(thisRef: T, property: KProperty<*>): V

    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
