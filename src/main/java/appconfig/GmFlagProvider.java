package appconfig;

/**
 * An application that tells whether it is the GM (overseas) build.
 */
public interface GmFlagProvider {
    boolean isGm();
}
