/*
 * Adds two fixed colors, colorL and colorDeferred, to the defaults.
 */
package app.almanac.theme;

public class DeferredColorScheme extends DefaultColorScheme {

    public int colorL() {
        return 0xff1B1E27;
    }

    public int colorDeferred(){
        return 0x50B48172;
    }

}
