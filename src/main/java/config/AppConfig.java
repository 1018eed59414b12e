package config;

/**
 * Build settings of this app.
 */
public final class AppConfig {

    /** The build's region: the name of a CommonData.Settings.Country constant. */
    public static final String REGION = "CN";

    private AppConfig() {
    }
}
