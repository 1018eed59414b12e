/*
 * Exposes a static prepare() entry point; calling it has no effect.
 */
package app.render;

public final class RenderUtils {

    public static void prepare() {
    }

}
