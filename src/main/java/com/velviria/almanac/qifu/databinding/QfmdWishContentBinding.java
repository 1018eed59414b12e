/*
 * Holds typed references to the views of the qfmd_wish_content layout: a ConstraintLayout with
 * name, birthday and wish text fields, two status icons, an open/close radio group, a length
 * label, three tips, an OK button and an included title layout. Either inflate overload inflates
 * the layout and passes its root to bind, and bind can also be called on a view that is already
 * inflated. bind looks up every required child once and throws on the first id it cannot find. The
 * public final fields then never change, so they point at whatever views existed when bind ran.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class QfmdWishContentBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to ConstraintLayout, and the value getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText qfmdWishBirthday;

  @NonNull
  public final ImageView qfmdWishBirthdayStatus;

  @NonNull
  public final RadioButton qfmdWishCloseWish;

  @NonNull
  public final EditText qfmdWishContent;

  @NonNull
  public final TextView qfmdWishContentLength;

  @NonNull
  public final TextView qfmdWishEventText;

  /**
   * Guidelines are positioning anchors for ConstraintLayout and draw nothing; they are held here
   * because they carry ids like the other children.
   */
  @NonNull
  public final Guideline qfmdWishLineLeft;

  @NonNull
  public final Guideline qfmdWishLineRight;

  @NonNull
  public final EditText qfmdWishName;

  @NonNull
  public final ImageView qfmdWishNameStatus;

  @NonNull
  public final Button qfmdWishOk;

  @NonNull
  public final RadioGroup qfmdWishOpenGroup;

  @NonNull
  public final RadioButton qfmdWishOpenWish;

  @NonNull
  public final TextView qfmdWishTip1;

  @NonNull
  public final TextView qfmdWishTip2;

  @NonNull
  public final TextView qfmdWishTip3;

  /**
   * A nested binding for the included title layout rather than a raw view, so the title's children
   * are reached through that object's own fields.
   */
  @NonNull
  public final QfmdLayoutTitleBinding qfmdWishTitle;

  /**
   * Private so that instances come only from bind, which passes a view for every argument only
   * after each lookup has returned non-null.
   */
  private QfmdWishContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText qfmdWishBirthday, @NonNull ImageView qfmdWishBirthdayStatus,
      @NonNull RadioButton qfmdWishCloseWish, @NonNull EditText qfmdWishContent,
      @NonNull TextView qfmdWishContentLength, @NonNull TextView qfmdWishEventText,
      @NonNull Guideline qfmdWishLineLeft, @NonNull Guideline qfmdWishLineRight,
      @NonNull EditText qfmdWishName, @NonNull ImageView qfmdWishNameStatus,
      @NonNull Button qfmdWishOk, @NonNull RadioGroup qfmdWishOpenGroup,
      @NonNull RadioButton qfmdWishOpenWish, @NonNull TextView qfmdWishTip1,
      @NonNull TextView qfmdWishTip2, @NonNull TextView qfmdWishTip3,
      @NonNull QfmdLayoutTitleBinding qfmdWishTitle) {
    this.rootView = rootView;
    this.qfmdWishBirthday = qfmdWishBirthday;
    this.qfmdWishBirthdayStatus = qfmdWishBirthdayStatus;
    this.qfmdWishCloseWish = qfmdWishCloseWish;
    this.qfmdWishContent = qfmdWishContent;
    this.qfmdWishContentLength = qfmdWishContentLength;
    this.qfmdWishEventText = qfmdWishEventText;
    this.qfmdWishLineLeft = qfmdWishLineLeft;
    this.qfmdWishLineRight = qfmdWishLineRight;
    this.qfmdWishName = qfmdWishName;
    this.qfmdWishNameStatus = qfmdWishNameStatus;
    this.qfmdWishOk = qfmdWishOk;
    this.qfmdWishOpenGroup = qfmdWishOpenGroup;
    this.qfmdWishOpenWish = qfmdWishOpenWish;
    this.qfmdWishTip1 = qfmdWishTip1;
    this.qfmdWishTip2 = qfmdWishTip2;
    this.qfmdWishTip3 = qfmdWishTip3;
    this.qfmdWishTitle = qfmdWishTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdWishContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the root gets no parent layout
    // params and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdWishContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attaching is
    // always false here and is done below instead, so the view returned is the layout's own root
    // and not the parent. When attachToParent is true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.qfmd_wish_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order. Each step sets id before its lookup, so when a
   * lookup returns null the break leaves id holding that view's id. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static QfmdWishContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qfmdWishBirthday;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the id is absent. The generic result takes its type from the local variable, so a
      // view of another class fails here with ClassCastException.
      EditText qfmdWishBirthday = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishBirthday == null) {
        break missingId;
      }

      id = R.id.qfmdWishBirthdayStatus;
      ImageView qfmdWishBirthdayStatus = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishBirthdayStatus == null) {
        break missingId;
      }

      id = R.id.qfmdWishCloseWish;
      RadioButton qfmdWishCloseWish = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishCloseWish == null) {
        break missingId;
      }

      id = R.id.qfmdWishContent;
      EditText qfmdWishContent = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishContent == null) {
        break missingId;
      }

      id = R.id.qfmdWishContentLength;
      TextView qfmdWishContentLength = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishContentLength == null) {
        break missingId;
      }

      id = R.id.qfmdWishEventText;
      TextView qfmdWishEventText = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishEventText == null) {
        break missingId;
      }

      id = R.id.qfmdWishLineLeft;
      Guideline qfmdWishLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishLineLeft == null) {
        break missingId;
      }

      id = R.id.qfmdWishLineRight;
      Guideline qfmdWishLineRight = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishLineRight == null) {
        break missingId;
      }

      id = R.id.qfmdWishName;
      EditText qfmdWishName = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishName == null) {
        break missingId;
      }

      id = R.id.qfmdWishNameStatus;
      ImageView qfmdWishNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishNameStatus == null) {
        break missingId;
      }

      id = R.id.qfmdWishOk;
      Button qfmdWishOk = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishOk == null) {
        break missingId;
      }

      id = R.id.qfmdWishOpenGroup;
      RadioGroup qfmdWishOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishOpenGroup == null) {
        break missingId;
      }

      id = R.id.qfmdWishOpenWish;
      RadioButton qfmdWishOpenWish = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishOpenWish == null) {
        break missingId;
      }

      id = R.id.qfmdWishTip1;
      TextView qfmdWishTip1 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTip1 == null) {
        break missingId;
      }

      id = R.id.qfmdWishTip2;
      TextView qfmdWishTip2 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTip2 == null) {
        break missingId;
      }

      id = R.id.qfmdWishTip3;
      TextView qfmdWishTip3 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTip3 == null) {
        break missingId;
      }

      // The included title is found as a plain View and then handed to
      // QfmdLayoutTitleBinding.bind, which resolves that layout's own children and can throw for
      // its own missing ids.
      id = R.id.qfmdWishTitle;
      View qfmdWishTitle = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTitle == null) {
        break missingId;
      }
      QfmdLayoutTitleBinding binding_qfmdWishTitle = QfmdLayoutTitleBinding.bind(qfmdWishTitle);

      return new QfmdWishContentBinding((ConstraintLayout) rootView, qfmdWishBirthday,
          qfmdWishBirthdayStatus, qfmdWishCloseWish, qfmdWishContent, qfmdWishContentLength,
          qfmdWishEventText, qfmdWishLineLeft, qfmdWishLineRight, qfmdWishName, qfmdWishNameStatus,
          qfmdWishOk, qfmdWishOpenGroup, qfmdWishOpenWish, qfmdWishTip1, qfmdWishTip2, qfmdWishTip3,
          binding_qfmdWishTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a "package:id/entry"
    // name for the message, and throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if both qfmdWishName and qfmdWishOk
    // are absent, the message names qfmdWishName alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
