/*
 * An empty final class that declares no constants, fields or methods.
 */
package oms.mmc.app.utils;

public final class ApiConstants {
}
