/*
 * Wraps the fate_dialog_add_user_file layout in typed references to its child views. inflate
 * always inflates without attaching, optionally adds the result to the parent itself, and then
 * hands the root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names that id. Only bind
 * calls the private constructor, and it casts the root to LinearLayout, so the layout's top view
 * must be one.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateDialogAddUserFileBinding implements ViewBinding {
	/**
	 * The root passed to bind after the LinearLayout cast, and returned by getRoot.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView ivLeft;

	@NonNull
	public final ImageView ivRight;

	@NonNull
	public final TextView tvCancel;

	@NonNull
	public final TextView tvConfirm;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final ConstraintLayout vClInputBox;

	@NonNull
	public final EditText vEdtName;

	@NonNull
	public final ImageView vImageClose;

	@NonNull
	public final RadioButton vRbFemale;

	@NonNull
	public final RadioButton vRbMale;

	@NonNull
	public final RadioGroup vRgGenderBox;

	@NonNull
	public final TextView vTvChooseBirthday;

	@NonNull
	public final TextView vTvYourBirthdayLabel;

	@NonNull
	public final TextView vTvYourGenderLabel;

	@NonNull
	public final TextView vTvYourNameLabel;

	@NonNull
	public final View vVLineOne;

	@NonNull
	public final View vVLineThree;

	@NonNull
	public final View vVLineTwo;

	/**
	 * Private, so a binding exists only after every lookup in bind has succeeded. Because of that,
	 * none of the fields can be null.
	 */
	private FateDialogAddUserFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
			@NonNull ImageView ivRight, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
			@NonNull TextView tvTitle, @NonNull ConstraintLayout vClInputBox, @NonNull EditText vEdtName,
			@NonNull ImageView vImageClose, @NonNull RadioButton vRbFemale, @NonNull RadioButton vRbMale,
			@NonNull RadioGroup vRgGenderBox, @NonNull TextView vTvChooseBirthday,
			@NonNull TextView vTvYourBirthdayLabel, @NonNull TextView vTvYourGenderLabel,
			@NonNull TextView vTvYourNameLabel, @NonNull View vVLineOne, @NonNull View vVLineThree,
			@NonNull View vVLineTwo) {
		this.rootView = rootView;
		this.ivLeft = ivLeft;
		this.ivRight = ivRight;
		this.tvCancel = tvCancel;
		this.tvConfirm = tvConfirm;
		this.tvTitle = tvTitle;
		this.vClInputBox = vClInputBox;
		this.vEdtName = vEdtName;
		this.vImageClose = vImageClose;
		this.vRbFemale = vRbFemale;
		this.vRbMale = vRbMale;
		this.vRgGenderBox = vRgGenderBox;
		this.vTvChooseBirthday = vTvChooseBirthday;
		this.vTvYourBirthdayLabel = vTvYourBirthdayLabel;
		this.vTvYourGenderLabel = vTvYourGenderLabel;
		this.vTvYourNameLabel = vTvYourNameLabel;
		this.vVLineOne = vVLineOne;
		this.vVLineThree = vVLineThree;
		this.vVLineTwo = vVLineTwo;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Gives a detached view tree: no parent is used for layout parameters, and nothing is
	 * attached.
	 */
	@NonNull
	public static FateDialogAddUserFileBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FateDialogAddUserFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing false keeps the inflater from attaching, while the parent still supplies layout
		// parameters for the root. Attaching is then done manually below.
		View root = inflater.inflate(R.layout.fate_dialog_add_user_file, parent, false);
		// If attachToParent is true but parent is null, addView throws a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * ViewBindings.findChildViewById searches the children of rootView and not rootView itself. It
	 * returns null when rootView is not a ViewGroup, so in that case the first lookup already
	 * fails.
	 */
	@NonNull
	public static FateDialogAddUserFileBinding bind(@NonNull View rootView) {
		// id keeps the last looked-up view id so a missing view can be reported by name.
		int id;
		// Every null check breaks out of this labeled block. Code below the block therefore runs
		// only when some view is missing, and the return inside is reached only when all are
		// found.
		missingId: {
			// The order of lookups decides which id is reported. For example, if both vEdtName and
			// vRbMale are absent, only vEdtName is named, because it is checked first.
			id = R.id.ivLeft;
			ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
			if (ivLeft == null) {
				break missingId;
			}

			id = R.id.ivRight;
			ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
			if (ivRight == null) {
				break missingId;
			}

			id = R.id.tvCancel;
			TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
			if (tvCancel == null) {
				break missingId;
			}

			id = R.id.tvConfirm;
			TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
			if (tvConfirm == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.vClInputBox;
			ConstraintLayout vClInputBox = ViewBindings.findChildViewById(rootView, id);
			if (vClInputBox == null) {
				break missingId;
			}

			id = R.id.vEdtName;
			EditText vEdtName = ViewBindings.findChildViewById(rootView, id);
			if (vEdtName == null) {
				break missingId;
			}

			id = R.id.vImageClose;
			ImageView vImageClose = ViewBindings.findChildViewById(rootView, id);
			if (vImageClose == null) {
				break missingId;
			}

			id = R.id.vRbFemale;
			RadioButton vRbFemale = ViewBindings.findChildViewById(rootView, id);
			if (vRbFemale == null) {
				break missingId;
			}

			id = R.id.vRbMale;
			RadioButton vRbMale = ViewBindings.findChildViewById(rootView, id);
			if (vRbMale == null) {
				break missingId;
			}

			id = R.id.vRgGenderBox;
			RadioGroup vRgGenderBox = ViewBindings.findChildViewById(rootView, id);
			if (vRgGenderBox == null) {
				break missingId;
			}

			id = R.id.vTvChooseBirthday;
			TextView vTvChooseBirthday = ViewBindings.findChildViewById(rootView, id);
			if (vTvChooseBirthday == null) {
				break missingId;
			}

			id = R.id.vTvYourBirthdayLabel;
			TextView vTvYourBirthdayLabel = ViewBindings.findChildViewById(rootView, id);
			if (vTvYourBirthdayLabel == null) {
				break missingId;
			}

			id = R.id.vTvYourGenderLabel;
			TextView vTvYourGenderLabel = ViewBindings.findChildViewById(rootView, id);
			if (vTvYourGenderLabel == null) {
				break missingId;
			}

			id = R.id.vTvYourNameLabel;
			TextView vTvYourNameLabel = ViewBindings.findChildViewById(rootView, id);
			if (vTvYourNameLabel == null) {
				break missingId;
			}

			id = R.id.vVLineOne;
			View vVLineOne = ViewBindings.findChildViewById(rootView, id);
			if (vVLineOne == null) {
				break missingId;
			}

			id = R.id.vVLineThree;
			View vVLineThree = ViewBindings.findChildViewById(rootView, id);
			if (vVLineThree == null) {
				break missingId;
			}

			id = R.id.vVLineTwo;
			View vVLineTwo = ViewBindings.findChildViewById(rootView, id);
			if (vVLineTwo == null) {
				break missingId;
			}

			// Throws ClassCastException instead of the missing-view error if the root is not a
			// LinearLayout.
			return new FateDialogAddUserFileBinding((LinearLayout) rootView, ivLeft, ivRight, tvCancel, tvConfirm,
					tvTitle, vClInputBox, vEdtName, vImageClose, vRbFemale, vRbMale, vRgGenderBox, vTvChooseBirthday,
					vTvYourBirthdayLabel, vTvYourGenderLabel, vTvYourNameLabel, vVLineOne, vVLineThree, vVLineTwo);
		}
		// getResourceName yields the full package:id/entry form, such as package:id/vEdtName. It
		// throws Resources.NotFoundException if the id does not resolve.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
