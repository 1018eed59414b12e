package dade;

/**
 * The application's hook for the charm module's events, held by AppConfig.
 */
public interface DaDeEventHandle {
}
