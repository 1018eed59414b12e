package api;

/**
 * Base URLs of the app's servers.
 */
public class ApiUrls {

    /** The order platform (same host as the pay layer's app host). */
    public static final String BASE_URL_PLATFORM = "https://api.payservice.example";

    public static final String DEBUG_BASE_URL_PLATFORM = "https://sandbox.api.payservice.example";
}
