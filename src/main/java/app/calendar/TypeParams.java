/*
 * Wraps a single public, mutable int type code as one object.
 */
package app.calendar;

public class TypeParams {

    public int type;

    public TypeParams(int type) {
        this.type = type;
    }
}
