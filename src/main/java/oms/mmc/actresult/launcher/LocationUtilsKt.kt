/*
 * Reports whether the GPS provider is enabled, and returns false when no LocationManager service
 * is available.
 */
package oms.mmc.actresult.launcher

import android.content.Context
import android.location.LocationManager

fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
}
