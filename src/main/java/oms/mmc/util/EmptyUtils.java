/*
 * Declares an empty final class with no members.
 */
package oms.mmc.util;

public final class EmptyUtils {
}
