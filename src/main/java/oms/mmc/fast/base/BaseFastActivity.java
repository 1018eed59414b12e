package oms.mmc.fast.base;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.perpetualcalendar.BR;

import me.yokeyword.fragmentation.SupportActivity;
import oms.mmc.fast.databinding.DataBindingConfig;

/**
 * Base of the fast screens: onCreate sets the binding from setupViewBinding as content, binds the
 * ViewModel of configDataBinding, then calls initView.
 */
public abstract class BaseFastActivity<T extends ViewBinding> extends SupportActivity {
    private T viewBinding;

    public abstract T setupViewBinding();

    public void initView() {
    }

    /** Hook that runs right after initView, to load the screen's data. */
    public void setData() {
    }

    /**
     * Hook that runs at the start of onCreate(Bundle), before the content is set.
     */
    protected void onCreate() {
    }

    public DataBindingConfig configDataBinding() {
        return null;
    }

    public FragmentActivity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public T getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
        viewBinding = setupViewBinding();
        if (viewBinding != null) {
            setContentView(viewBinding.getRoot());
        }
        DataBindingConfig config = configDataBinding();
        if (config != null) {
            config.getViewModel().setActivity(this);
        }
        if (viewBinding instanceof ViewDataBinding) {
            ViewDataBinding dataBinding = (ViewDataBinding) viewBinding;
            dataBinding.setLifecycleOwner(this);
            if (config != null) {
                dataBinding.setVariable(BR.vm, config.getViewModel());
            }
        }
        initView();
        setData();
    }
}
