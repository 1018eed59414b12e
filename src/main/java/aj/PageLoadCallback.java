package aj;

/**
 * What loads a list's pages, as handed to the list's owner when a load ends: the owner may ask it
 * to load the first page again.
 */
public interface PageLoadCallback<T> {

    /**
     * Loads the first page again.
     */
    void refresh();
}
