package oms.mmc.actresult.core

/**
 * The launchers held for the activities that start others for a result, by the value of the
 * "activityResultApi" extra of the starting activity's intent.
 */
object ActivityResultLauncherRegistry {
    val resultLauncherMap: MutableMap<String, ActivityLauncher<*, *>> = HashMap()
}
