package settings;

import java.util.Locale;

/** The app's language setting: whether text is shown in traditional characters. */
public class AppSettings {

    private static final AppSettings SETTINGS = new AppSettings();

    public static AppSettings getSettings() {
        return SETTINGS;
    }

    /** True for Chinese in traditional script (zh-Hant, or Taiwan, Hong Kong, Macau). */
    public boolean isFanti() {
        Locale locale = Locale.getDefault();
        if (!"zh".equals(locale.getLanguage())) {
            return false;
        }
        String country = locale.getCountry();
        return "Hant".equals(locale.getScript()) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
    }
}
