/*
 * Instantiable subclass of AbstractRange that adds no members of its own.
 */
package app.range

class DefaultRange : AbstractRange() {
}
