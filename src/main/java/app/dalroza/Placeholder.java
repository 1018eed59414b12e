/*
 * Empty final class with no fields, constructors or methods.
 */
package app.dalroza;

public final class Placeholder {
}
