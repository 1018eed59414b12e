package almanac.promo;

/**
 * The settings screens' push component, registered under "alc_key_settings": the push switch
 * subscribes to the PUSH_INFO_TAG tag.
 */
public class AlcPushNotify extends PushNotifyBase {

    @Override
    public String[] getPushTag() {
        return new String[]{PUSH_INFO_TAG};
    }
}
