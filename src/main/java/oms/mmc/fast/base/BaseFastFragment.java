/*
 * Builds the fragment's view from setupViewBinding, gives a data-binding layout the config's view
 * model and adapter, then runs initView and setData once for each created view. viewInitialized is
 * shared by onViewCreated and onResume: it is cleared with each new view and set by whichever of
 * them runs initView first, so the other skips it.
 */
package oms.mmc.fast.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.perpetualcalendar.BR;

import me.yokeyword.fragmentation.SupportFragment;
import oms.mmc.fast.databinding.DataBindingConfig;

/**
 * Fragment counterpart of BaseFastActivity. With isNeedLazy, initView waits for the first
 * onResume, that is until the fragment is first shown.
 */
public abstract class BaseFastFragment<T extends ViewBinding> extends SupportFragment {
    private T viewBinding;
    private boolean viewInitialized;

    public abstract T setupViewBinding();

    public void initView() {
    }

    /** Hook that runs right after initView, to load the screen's data. */
    public void setData() {
    }

    public DataBindingConfig configDataBinding() {
        return null;
    }

    public boolean isNeedLazy() {
        return false;
    }

    public T getViewBinding() {
        return viewBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = setupViewBinding();
        // Cleared for each new view, so a view recreated after the back stack is set up again.
        viewInitialized = false;
        DataBindingConfig config = configDataBinding();
        if (config != null) {
            // The view model gets the activity before it is bound, so the layout's first binding
            // can already reach it.
            config.getViewModel().setActivity(getActivity());
        }
        if (viewBinding instanceof ViewDataBinding) {
            ViewDataBinding dataBinding = (ViewDataBinding) viewBinding;
            // The view's lifecycle, not the fragment's, so bound observers stop when the view is
            // destroyed even while the fragment lives on.
            dataBinding.setLifecycleOwner(getViewLifecycleOwner());
            if (config != null) {
                dataBinding.setVariable(BR.vm, config.getViewModel());
                if (config.getAdapter() != null) {
                    dataBinding.setVariable(BR.adapter, config.getAdapter());
                }
            }
        }
        // A null binding gives the fragment no view, and onViewCreated does not run.
        return viewBinding == null ? null : viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lazy fragments skip this, leaving the flag false for the first onResume.
        if (!isNeedLazy()) {
            viewInitialized = true;
            initView();
            setData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first run this is a no-op until a new view clears the flag.
        if (!viewInitialized) {
            viewInitialized = true;
            initView();
            setData();
        }
    }
}
