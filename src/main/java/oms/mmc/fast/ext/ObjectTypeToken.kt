/*
 * Captures an untyped Any? target, so Gson picks its default representation.
 */
package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any?>()
