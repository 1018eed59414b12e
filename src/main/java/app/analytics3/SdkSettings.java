package app.analytics3;

/** Switches of the analytics: isShowToast shows each event in a toast, for debugging. */
public class SdkSettings {

    private static final SdkSettings SETTING = new SdkSettings();

    public boolean isShowToast = false;

    public static SdkSettings getSetting() {
        return SETTING;
    }
}
