package app.serialization.json

import kotlinx.serialization.json.internal.b0_2

/**
 * Lets this module read the internal _schemaCache; renaming that member breaks this getter.
 */
@Suppress("INVISIBLE_MEMBER")
internal inline val Json.schemaCache: b0_2
    get() {
        return this._schemaCache
    }
