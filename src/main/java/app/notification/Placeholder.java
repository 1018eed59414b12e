/*
 * Final class whose only method, init, does nothing when called.
 */
package app.notification;

public final class Placeholder {

  public static void init() {}
}
