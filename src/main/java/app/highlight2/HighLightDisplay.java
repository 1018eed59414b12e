/*
 * Declares a single show action for something that displays a highlight.
 */
package app.highlight2;

public interface HighLightDisplay {
    void show();
}
