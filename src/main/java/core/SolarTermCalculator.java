package core;

import oms.mmc.web.JsCallJavaCallback;

/**
 * Holds the page bridge that the app's web screens use (set up by
 * WebBrowserSupportActivity.setupJsCallJava).
 */
public class SolarTermCalculator {
    private static final SolarTermCalculator INSTANCE = new SolarTermCalculator();

    private JsCallJavaCallback jsCallJava;

    private SolarTermCalculator() {
    }

    public static SolarTermCalculator getInstance() {
        return INSTANCE;
    }

    public void setJsCallJava(JsCallJavaCallback jsCallJava) {
        this.jsCallJava = jsCallJava;
    }

    public JsCallJavaCallback getJsCallJava() {
        return jsCallJava;
    }
}
