package com.velviria.almanac.utils

/**
 * The device id the app sends: isReplaceDeviceId is true while a replaced (not this device's own)
 * id is in use; a login then skips syncing this device's orders and files.
 */
object DeviceIdHelper {
    @JvmStatic
    var isReplaceDeviceId: Boolean = false
}
