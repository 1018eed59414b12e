/*
 * Holds one top-level Path; every reader gets that same mutable object.
 */
package svg

import android.graphics.Path

val sharedPath: Path = Path()
