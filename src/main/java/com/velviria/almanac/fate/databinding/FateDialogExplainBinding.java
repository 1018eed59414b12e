/*
 * Holds typed references to the four child views of the fate_dialog_explain layout. inflate
 * creates the view tree unattached, optionally adds it to the given parent, and then calls bind.
 * bind finds each required child by id and fails with a NullPointerException that names the first
 * id it cannot find. It also casts the root to LinearLayout.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateDialogExplainBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final FrameLayout flContent;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final TextView tvTitle;

	private FateDialogExplainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
			@NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.flContent = flContent;
		this.ivBack = ivBack;
		this.ivClose = ivClose;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FateDialogExplainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FateDialogExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent only supplies layout parameters at this point. It is attached below, and that
		// step throws a NullPointerException when attachToParent is true with a null parent.
		View root = inflater.inflate(R.layout.fate_dialog_explain, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FateDialogExplainBinding bind(@NonNull View rootView) {
		// id keeps the last looked-up view id so a missing view can be reported by name.
		int id;
		// The lookups run in the order flContent, ivBack, ivClose, tvTitle, and any miss breaks
		// out to the error path below. For example, if ivBack and tvTitle are both absent, ivBack
		// is the one reported.
		missingId: {
			id = R.id.flContent;
			FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
			if (flContent == null) {
				break missingId;
			}

			id = R.id.ivBack;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.ivClose;
			ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
			if (ivClose == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// The private constructor is called only once all four lookups have returned non-null
			// views. A root that is not a LinearLayout fails here with ClassCastException.
			return new FateDialogExplainBinding((LinearLayout) rootView, flContent, ivBack, ivClose, tvTitle);
		}
		// This is reached only through a break, so id holds the first id whose view was absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
