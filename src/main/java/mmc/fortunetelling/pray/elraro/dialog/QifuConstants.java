/*
 * Declares no members; a final class kept empty in this package.
 */
package mmc.fortunetelling.pray.elraro.dialog;

public final class QifuConstants {
}
