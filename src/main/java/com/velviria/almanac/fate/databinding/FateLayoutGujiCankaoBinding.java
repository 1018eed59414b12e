/*
 * Gives typed access to the root ConstraintLayout of fate_layout_guji_cankao and its five
 * children: two RecyclerViews and three TextViews. Both inflate overloads end in bind. bind
 * resolves each child by id in a fixed order and throws as soon as one is absent, so a returned
 * binding never holds a null view.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

/**
 * 古籍参考
 *
 */
public final class FateLayoutGujiCankaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final RecyclerView rvGuJi;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuanWen;

  private FateLayoutGujiCankaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChapter, @NonNull RecyclerView rvGuJi, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvYuanWen) {
    this.rootView = rootView;
    this.rvChapter = rvChapter;
    this.rvGuJi = rvGuJi;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvYuanWen = tvYuanWen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateLayoutGujiCankaoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateLayoutGujiCankaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind always gets the bare layout root. Attaching, if
    // requested, is a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fate_layout_guji_cankao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateLayoutGujiCankaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order rvChapter, rvGuJi, tvContent, tvTitle, tvYuanWen. On the first
    // miss, control jumps past the return with id still holding that child's id.
    missingId: {
      id = R.id.rvChapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.rvGuJi;
      RecyclerView rvGuJi = ViewBindings.findChildViewById(rootView, id);
      if (rvGuJi == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYuanWen;
      TextView tvYuanWen = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanWen == null) {
        break missingId;
      }

      return new FateLayoutGujiCankaoBinding((ConstraintLayout) rootView, rvChapter, rvGuJi,
          tvContent, tvTitle, tvYuanWen);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
