/*
 * Binds the fate_block_bazi_paipan layout to a Pan value and a MingPanFragment using Android data
 * binding. The constructor receives the layout's Space and AppCompatTextView views and keeps them
 * in final public fields. The two bindable variables are read here, but their setters are abstract
 * and left to a subclass. Each static inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload, which inflates or binds
 * against the fixed layout id.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.Pan;
import com.velviria.almanac.fate.fragment.MingPanFragment;

public abstract class FateBlockBaziPaipanBinding extends ViewDataBinding {

	@NonNull
	public final Space spaceDay;

	@NonNull
	public final Space spaceDay1;

	@NonNull
	public final Space spaceHour;

	@NonNull
	public final Space spaceHour1;

	@NonNull
	public final Space spaceMonth;

	@NonNull
	public final Space spaceMonth1;

	@NonNull
	public final Space spaceYear;

	@NonNull
	public final Space spaceYear1;

	@NonNull
	public final AppCompatTextView tvGanYear;

	@NonNull
	public final AppCompatTextView tvShenShaDay;

	@NonNull
	public final AppCompatTextView tvShenShaHour;

	@NonNull
	public final AppCompatTextView tvShenShaMonth;

	@NonNull
	public final AppCompatTextView tvShenShaYear;

	@NonNull
	public final AppCompatTextView tvZhiHour;

	@NonNull
	public final AppCompatTextView tvZhiYear;

	/**
	 * Returned as-is by getData. Nothing in this class assigns it, so it stays null until a
	 * subclass stores a value.
	 */
	@Bindable
	protected Pan mData;

	/**
	 * Returned as-is by getView. As with mData, no code here writes it.
	 */
	@Bindable
	protected MingPanFragment mView;

	/**
	 * Protected, so instances come only from a subclass. _localFieldCount is handed straight to
	 * ViewDataBinding, which uses it to track observed local fields.
	 */
	protected FateBlockBaziPaipanBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Space spaceDay, Space spaceDay1, Space spaceHour, Space spaceHour1, Space spaceMonth, Space spaceMonth1,
			Space spaceYear, Space spaceYear1, AppCompatTextView tvGanYear, AppCompatTextView tvShenShaDay,
			AppCompatTextView tvShenShaHour, AppCompatTextView tvShenShaMonth, AppCompatTextView tvShenShaYear,
			AppCompatTextView tvZhiHour, AppCompatTextView tvZhiYear) {
		super(_bindingComponent, _root, _localFieldCount);
		this.spaceDay = spaceDay;
		this.spaceDay1 = spaceDay1;
		this.spaceHour = spaceHour;
		this.spaceHour1 = spaceHour1;
		this.spaceMonth = spaceMonth;
		this.spaceMonth1 = spaceMonth1;
		this.spaceYear = spaceYear;
		this.spaceYear1 = spaceYear1;
		this.tvGanYear = tvGanYear;
		this.tvShenShaDay = tvShenShaDay;
		this.tvShenShaHour = tvShenShaHour;
		this.tvShenShaMonth = tvShenShaMonth;
		this.tvShenShaYear = tvShenShaYear;
		this.tvZhiHour = tvZhiHour;
		this.tvZhiYear = tvZhiYear;
	}

	/**
	 * Abstract, so how the Pan is stored and how the views are refreshed is decided by the
	 * subclass. Null is allowed by the annotation.
	 */
	public abstract void setData(@Nullable Pan data);

	@Nullable
	public Pan getData() {
		return mData;
	}

	public abstract void setView(@Nullable MingPanFragment view);

	@Nullable
	public MingPanFragment getView() {
		return mView;
	}

	/**
	 * The parent and attach flag pass through unchanged. Only the binding component is filled in
	 * with the default.
	 */
	@NonNull
	public static FateBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FateBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static FateBlockBaziPaipanBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FateBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// The layout id is fixed here. inflateInternal inflates through DataBindingUtil with the
		// given component and returns the typed binding.
		return ViewDataBinding.<FateBlockBaziPaipanBinding>inflateInternal(inflater, R.layout.fate_block_bazi_paipan,
				root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static FateBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FateBlockBaziPaipanBinding>inflateInternal(inflater, R.layout.fate_block_bazi_paipan, null, false, component);
	}

	@Deprecated
	public static FateBlockBaziPaipanBinding bind(@NonNull View view, @Nullable Object component) {
		// Calls ViewDataBinding's own static bind with the same fixed layout id. The cast assumes
		// that layout always yields this binding type.
		return (FateBlockBaziPaipanBinding)bind(component, view, R.layout.fate_block_bazi_paipan);
	}
}
