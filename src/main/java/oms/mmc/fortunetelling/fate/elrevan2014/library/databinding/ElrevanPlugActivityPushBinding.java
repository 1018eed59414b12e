/*
 * Turns one inflated layout, rooted in a ScrollView, into a holder of eight typed child
 * references. inflate builds the tree from the layout resource, optionally adds it to a parent,
 * and passes it to bind. bind looks the children up in a fixed order, then either constructs the
 * holder or throws a NullPointerException carrying the resource name of the first absent child.
 * Callers therefore get either a complete holder or an exception, never one with some fields
 * missing.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of elrevan_plug_activity_push, whose root is a ScrollView. All eight view fields
 * are non-null, because the constructor is called only after every lookup has succeeded.
 */
public final class ElrevanPlugActivityPushBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, matching the cast done in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final FrameLayout mainYunchengLayout;

  @NonNull
  public final ProgressBar mainYunchengProgressbar;

  @NonNull
  public final TextView mainYunchengText;

  @NonNull
  public final LinearLayout elrevanMainUserLiuri;

  @NonNull
  public final ImageView elrevanPlugMaiHead;

  @NonNull
  public final Button elrevanPlugPushBtn;

  @NonNull
  public final TextView elrevanPlugPushTextContent;

  /**
   * Reached only from bind, after each of the eight lookups has returned a non-null view.
   */
  private ElrevanPlugActivityPushBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageView1, @NonNull FrameLayout mainYunchengLayout,
      @NonNull ProgressBar mainYunchengProgressbar, @NonNull TextView mainYunchengText,
      @NonNull LinearLayout elrevanMainUserLiuri, @NonNull ImageView elrevanPlugMaiHead,
      @NonNull Button elrevanPlugPushBtn, @NonNull TextView elrevanPlugPushTextContent) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.mainYunchengLayout = mainYunchengLayout;
    this.mainYunchengProgressbar = mainYunchengProgressbar;
    this.mainYunchengText = mainYunchengText;
    this.elrevanMainUserLiuri = elrevanMainUserLiuri;
    this.elrevanPlugMaiHead = elrevanPlugMaiHead;
    this.elrevanPlugPushBtn = elrevanPlugPushBtn;
    this.elrevanPlugPushTextContent = elrevanPlugPushTextContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root then has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the parent only
    // provides layout params here. If attachToParent is true, parent must be non-null, since the
    // explicit addView below uses it.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing child throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityPushBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed check breaks out of this block with id left at the ID just tried. Because the
    // block ends in a return, the code after it runs only on failure.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.main_yuncheng_layout;
      FrameLayout mainYunchengLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainYunchengLayout == null) {
        break missingId;
      }

      id = R.id.main_yuncheng_progressbar;
      ProgressBar mainYunchengProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mainYunchengProgressbar == null) {
        break missingId;
      }

      id = R.id.main_yuncheng_text;
      // Lookups run top to bottom. If both this text view and elrevan_plug_push_btn are absent,
      // the break here fires first, and only main_yuncheng_text is reported.
      TextView mainYunchengText = ViewBindings.findChildViewById(rootView, id);
      if (mainYunchengText == null) {
        break missingId;
      }

      id = R.id.elrevan_main_user_liuri;
      LinearLayout elrevanMainUserLiuri = ViewBindings.findChildViewById(rootView, id);
      if (elrevanMainUserLiuri == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_mai_head;
      ImageView elrevanPlugMaiHead = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugMaiHead == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_push_btn;
      Button elrevanPlugPushBtn = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugPushBtn == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_push_text_content;
      TextView elrevanPlugPushTextContent = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugPushTextContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView; this check comes only
      // after all eight children were found.
      return new ElrevanPlugActivityPushBinding((ScrollView) rootView, imageView1,
          mainYunchengLayout, mainYunchengProgressbar, mainYunchengText, elrevanMainUserLiuri,
          elrevanPlugMaiHead, elrevanPlugPushBtn, elrevanPlugPushTextContent);
    }
    // id still holds the failing ID here, and getResourceName expands it to its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
