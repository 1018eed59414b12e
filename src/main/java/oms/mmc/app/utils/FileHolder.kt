/*
 * Mutable holder for an optional File, which starts as null.
 */
package oms.mmc.app.utils

import java.io.File

internal class FileHolder(var file: File? = null)
