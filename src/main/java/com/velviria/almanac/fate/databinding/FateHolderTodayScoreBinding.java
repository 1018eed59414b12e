/*
 * Declares the typed holder for the fate_holder_today_score layout. It keeps eight text views, a
 * name view and a score view for each of four areas, plus the bindable FortunePluginBean that
 * feeds them. setBean is left to the implementing class, which turns the bean into view text. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind using this layout id;
 * the shorter overloads supply the default binding component.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.FortunePluginBean;

public abstract class FateHolderTodayScoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView vTvBusinessName;
    @NonNull
    public final TextView vTvBusinessScore;
    @NonNull
    public final TextView vTvEmotionName;
    @NonNull
    public final TextView vTvEmotionScore;
    @NonNull
    public final TextView vTvHealthName;
    @NonNull
    public final TextView vTvHealthScore;
    @NonNull
    public final TextView vTvWightName;
    @NonNull
    public final TextView vTvWightScore;
    // variables
    @Bindable
    protected FortunePluginBean mBean;
    /**
     * The local field count is passed to ViewDataBinding; the eight views arrive already located
     * by the caller and are stored as final fields.
     */
    protected FateHolderTodayScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView vTvBusinessName
        , TextView vTvBusinessScore
        , TextView vTvEmotionName
        , TextView vTvEmotionScore
        , TextView vTvHealthName
        , TextView vTvHealthScore
        , TextView vTvWightName
        , TextView vTvWightScore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vTvBusinessName = vTvBusinessName;
        this.vTvBusinessScore = vTvBusinessScore;
        this.vTvEmotionName = vTvEmotionName;
        this.vTvEmotionScore = vTvEmotionScore;
        this.vTvHealthName = vTvHealthName;
        this.vTvHealthScore = vTvHealthScore;
        this.vTvWightName = vTvWightName;
        this.vTvWightScore = vTvWightScore;
    }
    /**
     * Implementations must store the bean and schedule a rebind; getBean only returns whatever was
     * stored.
     */
    public abstract void setBean(@Nullable FortunePluginBean Bean);
    @Nullable
    public FortunePluginBean getBean() {
        return mBean;
    }
    @NonNull
    public static FateHolderTodayScoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The two- and three-argument forms delegate with DataBindingUtil's default component, so
        // custom adapters set there are used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FateHolderTodayScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FateHolderTodayScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and returns the binding built for it; no parent
        // and no attach here.
        return ViewDataBinding.<FateHolderTodayScoreBinding>inflateInternal(inflater, R.layout.fate_holder_today_score, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FateHolderTodayScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FateHolderTodayScoreBinding>inflateInternal(inflater, R.layout.fate_holder_today_score, root, attachToRoot, bindingComponent);
    }
    public static FateHolderTodayScoreBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FateHolderTodayScoreBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The parent bind resolves the binding class from the layout id; the cast assumes the view
        // really came from fate_holder_today_score.
        return (FateHolderTodayScoreBinding)bind(bindingComponent, view, R.layout.fate_holder_today_score);
    }
}
