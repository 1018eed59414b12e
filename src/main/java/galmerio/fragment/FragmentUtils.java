/*
 * Declares a final class in the fragment package with no members at all.
 */
package galmerio.fragment;

public final class FragmentUtils {
}
