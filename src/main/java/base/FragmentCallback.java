package base;

/**
 * A fragment that takes the back press before its activity does.
 */
public interface FragmentCallback {

    /**
     * @return true when the fragment has handled the back press
     */
    boolean onBackPressed();
}
