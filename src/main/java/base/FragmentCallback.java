package base;

/**
 * A fragment that takes the back press before its activity does.
 */
public interface FragmentCallback {

    /**
     * @return true when the fragment has handled the back press
     */
    boolean onBackPressed();

    /** The host activity restarted. */
    default void onRestart() {
    }

    /** The host asks the page to load again. */
    default void reloadUrl() {
    }

    /** The host restores the page's saved state. */
    default void onRestoreInstanceState(android.os.Bundle savedInstanceState) {
    }
}
