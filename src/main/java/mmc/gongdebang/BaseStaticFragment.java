/*
 * Splits a fragment's view setup into three steps that subclasses fill in. onCreateView asks
 * onInflaterRootView for the root view; once the view exists, onViewCreated calls onFindViews and
 * then onBindContent, so lookups are always done before content is bound. mContext is set in
 * onAttach, before any of these run.
 */
package mmc.gongdebang;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A page built in three steps: onInflaterRootView makes its view, onFindViews looks up the
 * children, onBindContent fills them.
 */
public abstract class BaseStaticFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Whatever the subclass returns becomes the fragment's view; a null return means no view,
        // and onViewCreated is then not called.
        return onInflaterRootView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up before binding because onBindContent relies on the references
        // onFindViews stores.
        onFindViews(view);
        onBindContent();
    }

    protected abstract View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void onFindViews(View view);

    protected abstract void onBindContent();
}
