/*
 * Creates a new, unconfigured android.graphics.HardwareRenderer on each call.
 */
package app.render;

public final class HardwareRendererFactory {

    public static android.graphics.HardwareRenderer createHardwareRenderer() {
        return new android.graphics.HardwareRenderer();
    }
}
