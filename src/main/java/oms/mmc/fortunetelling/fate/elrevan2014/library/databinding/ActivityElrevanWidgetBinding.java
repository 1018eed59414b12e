/*
 * Binds the views declared in the activity_elrevan_widget layout to typed fields, so callers reach
 * them without repeated id lookups. Callers either use one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up the 31 child views by id
 * in a fixed order and only then calls the private constructor. A missing child stops the lookup
 * at the first absent id and raises an exception naming it. A binding instance therefore never
 * holds a partial set of views, and none of its fields change afterwards.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.CornerImageView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of activity_elrevan_widget. Every public field is non-null because bind only
 * builds an instance after each required view has been found.
 */
public final class ActivityElrevanWidgetBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * supplied root to ConstraintLayout, so a root of another type fails with ClassCastException,
   * and only after every child lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnArchives;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as RelativeLayout even though its id is clContainer. The field type has to match the
   * view class in the layout, because the assignment in bind casts the found view to this type and
   * throws if they differ.
   */
  @NonNull
  public final RelativeLayout clContainer;

  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout llName;

  /**
   * First of five ProgressBars bound from ids pb_index_0 through pb_index_4. The digit in each
   * field name matches the digit in its id, and the tvJi, tvLabel and tvProgress groups below
   * follow the same 0 to 4 pattern.
   */
  @NonNull
  public final ProgressBar pbIndex0;

  @NonNull
  public final ProgressBar pbIndex1;

  @NonNull
  public final ProgressBar pbIndex2;

  @NonNull
  public final ProgressBar pbIndex3;

  @NonNull
  public final ProgressBar pbIndex4;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvJi0;

  @NonNull
  public final TextView tvJi1;

  @NonNull
  public final TextView tvJi2;

  @NonNull
  public final TextView tvJi3;

  @NonNull
  public final TextView tvJi4;

  @NonNull
  public final TextView tvLabel0;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  /**
   * Declared as EditText despite the tv prefix, so this view takes typed input rather than only
   * showing text.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvProgress0;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvProgress4;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the
   * arguments is null. Each reference is stored as given, and the parameter order matches the
   * order in which bind finds the views.
   */
  private ActivityElrevanWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnArchives, @NonNull Button btnSave, @NonNull RelativeLayout clContainer,
      @NonNull CornerImageView ivAvatar, @NonNull LinearLayout layout1, @NonNull LinearLayout llName,
      @NonNull ProgressBar pbIndex0, @NonNull ProgressBar pbIndex1, @NonNull ProgressBar pbIndex2,
      @NonNull ProgressBar pbIndex3, @NonNull ProgressBar pbIndex4,
      @NonNull RelativeLayout rlBottom, @NonNull AppThemeTitleBar titleBar,
      @NonNull TextView tvBirthday, @NonNull TextView tvJi0, @NonNull TextView tvJi1,
      @NonNull TextView tvJi2, @NonNull TextView tvJi3, @NonNull TextView tvJi4,
      @NonNull TextView tvLabel0, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvLabel4, @NonNull EditText tvName,
      @NonNull TextView tvProgress0, @NonNull TextView tvProgress1, @NonNull TextView tvProgress2,
      @NonNull TextView tvProgress3, @NonNull TextView tvProgress4, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnArchives = btnArchives;
    this.btnSave = btnSave;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.layout1 = layout1;
    this.llName = llName;
    this.pbIndex0 = pbIndex0;
    this.pbIndex1 = pbIndex1;
    this.pbIndex2 = pbIndex2;
    this.pbIndex3 = pbIndex3;
    this.pbIndex4 = pbIndex4;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvJi0 = tvJi0;
    this.tvJi1 = tvJi1;
    this.tvJi2 = tvJi2;
    this.tvJi3 = tvJi3;
    this.tvJi4 = tvJi4;
    this.tvLabel0 = tvLabel0;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvName = tvName;
    this.tvProgress0 = tvProgress0;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgress4 = tvProgress4;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root that bind received; the views in the public fields all sit beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityElrevanWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. A non-null parent still lets it build suitable
   * layout params for the root, while attaching is left to the addView call and depends on
   * attachToParent. bind then runs on the new root in both cases.
   */
  @NonNull
  public static ActivityElrevanWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_elrevan_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field order and builds the binding only when all
   * of them are found. The labelled block lets any failed lookup jump straight to the error path,
   * with id still holding the resource id that was being searched.
   */
  @NonNull
  public static ActivityElrevanWidgetBinding bind(@NonNull View rootView) {
    int id;
    // For example, suppose every view up to tvJi1 is found but tv_ji_2 is absent. Then id is left
    // as R.id.tv_ji_2, and the break skips the remaining lookups and the constructor. The
    // exception reports only that id; views missing further down are not checked.
    missingId: {
      id = R.id.btnArchives;
      TextView btnArchives = ViewBindings.findChildViewById(rootView, id);
      if (btnArchives == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clContainer;
      RelativeLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.pb_index_0;
      ProgressBar pbIndex0 = ViewBindings.findChildViewById(rootView, id);
      if (pbIndex0 == null) {
        break missingId;
      }

      id = R.id.pb_index_1;
      ProgressBar pbIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (pbIndex1 == null) {
        break missingId;
      }

      id = R.id.pb_index_2;
      ProgressBar pbIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (pbIndex2 == null) {
        break missingId;
      }

      id = R.id.pb_index_3;
      ProgressBar pbIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (pbIndex3 == null) {
        break missingId;
      }

      id = R.id.pb_index_4;
      ProgressBar pbIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (pbIndex4 == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_ji_0;
      TextView tvJi0 = ViewBindings.findChildViewById(rootView, id);
      if (tvJi0 == null) {
        break missingId;
      }

      id = R.id.tv_ji_1;
      TextView tvJi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJi1 == null) {
        break missingId;
      }

      id = R.id.tv_ji_2;
      TextView tvJi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJi2 == null) {
        break missingId;
      }

      id = R.id.tv_ji_3;
      TextView tvJi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJi3 == null) {
        break missingId;
      }

      id = R.id.tv_ji_4;
      TextView tvJi4 = ViewBindings.findChildViewById(rootView, id);
      if (tvJi4 == null) {
        break missingId;
      }

      id = R.id.tv_label_0;
      TextView tvLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel0 == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label_4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress_0;
      TextView tvProgress0 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress0 == null) {
        break missingId;
      }

      id = R.id.tv_progress_1;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_3;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_progress_4;
      TextView tvProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress4 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The arguments must stay in the constructor's
      // parameter order, or views would land in the wrong fields wherever adjacent types match.
      return new ActivityElrevanWidgetBinding((ConstraintLayout) rootView, btnArchives, btnSave,
          clContainer, ivAvatar, layout1, llName, pbIndex0, pbIndex1, pbIndex2, pbIndex3, pbIndex4,
          rlBottom, titleBar, tvBirthday, tvJi0, tvJi1, tvJi2, tvJi3, tvJi4, tvLabel0, tvLabel1,
          tvLabel2, tvLabel3, tvLabel4, tvName, tvProgress0, tvProgress1, tvProgress2, tvProgress3,
          tvProgress4, tvUserName);
    }
    // Converts the numeric id left by the break into its resource name through the root's
    // Resources, so the message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal that a required non-null view could not be
    // supplied.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
