/*
 * Mutable holder of four nullable string properties, each starting as null.
 */
package com.velviria.almanac.dao

class

SyncUserRequest {
    var order_id: String? = null
    var entity_name: String? = null
    var attributes: String? = null
    var extend: String? = null
}
