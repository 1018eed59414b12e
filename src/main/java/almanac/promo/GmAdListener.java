/*
 * Callbacks for an ad failing to load, opening and closing, each passed a flag.
 */
package almanac.promo;

public interface GmAdListener {
    public void onGmAdLoadFailed(boolean success);

    public void onGmAdOpened(boolean success);

    public void onGmAdClose(boolean success);
}
