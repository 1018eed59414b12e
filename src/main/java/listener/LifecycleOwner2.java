package listener;

/**
 * What a lifecycle listener registry (app.lifecycle2.ListenerRegistry) holds.
 */
public interface LifecycleOwner2 {
}
