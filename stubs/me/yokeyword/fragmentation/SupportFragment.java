// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: a fragment that
// can put another in its own place.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class SupportFragment extends Fragment implements ISupportFragment {

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Replaces this fragment in its container with toFragment. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        Fragment to = (Fragment) toFragment;
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction()
                .replace(getId(), to, to.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(to.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    /** Hides the soft keyboard of this fragment's view. */
    protected void hideSoftInput() {
        View view = getView();
        if (view == null || getActivity() == null) return;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
