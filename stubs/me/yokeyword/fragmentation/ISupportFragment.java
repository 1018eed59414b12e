// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: a fragment that
// the navigation can load and that sees back presses first.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    /** @return true when the fragment has handled the back press */
    boolean onBackPressedSupport();
}
