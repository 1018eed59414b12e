/*
 * Exposes a Json instance's internal descriptor schema cache as an extension property.
 */
package app.serialization.json

import kotlinx.serialization.json.internal.DescriptorSchemaCache

@Suppress("INVISIBLE_MEMBER")
internal inline val Json.schemaCache: DescriptorSchemaCache
    get() {
        return this._schemaCache
    }
