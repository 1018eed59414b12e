/*
 * Binds elrevan_plug_pay_dialog_new2, exposing its HConstraintLayout root and four descendant
 * views found by id: a LinearLayout, two TextViews and an AppCompatImageView. inflate builds the
 * tree, adds it to the parent only when asked, and calls bind. bind checks the ids in a fixed
 * order and either builds the binding or throws naming the first one missing.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;

/**
 * Binding for elrevan_plug_pay_dialog_new2, whose root is an HConstraintLayout. All four child views
 * are required.
 */
public final class ElrevanPlugPayDialogNew2Binding implements ViewBinding {
  @NonNull
  private final HConstraintLayout rootView;

  @NonNull
  public final LinearLayout vPayDialogTypeLayout;

  @NonNull
  public final TextView vPayStyleTipTv;

  @NonNull
  public final TextView vPayStyleTitleTv;

  /**
   * Declared as AppCompatImageView, so the view with id vElreVanPayDialogBg must be that class or
   * a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView vElreVanPayDialogBg;

  private ElrevanPlugPayDialogNew2Binding(@NonNull HConstraintLayout rootView,
      @NonNull LinearLayout vPayDialogTypeLayout, @NonNull TextView vPayStyleTipTv,
      @NonNull TextView vPayStyleTitleTv, @NonNull AppCompatImageView vElreVanPayDialogBg) {
    this.rootView = rootView;
    this.vPayDialogTypeLayout = vPayDialogTypeLayout;
    this.vPayStyleTipTv = vPayStyleTipTv;
    this.vPayStyleTitleTv = vPayStyleTitleTv;
    this.vElreVanPayDialogBg = vElreVanPayDialogBg;
  }

  @Override
  @NonNull
  public HConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPayDialogNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPayDialogNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.elrevan_plug_pay_dialog_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPayDialogNew2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if vPayStyleTitleTv is absent, the first two lookups succeed and id becomes
      // R.id.vPayStyleTitleTv. The check breaks out, and vElreVanPayDialogBg is never searched.
      id = R.id.vPayDialogTypeLayout;
      LinearLayout vPayDialogTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vPayDialogTypeLayout == null) {
        break missingId;
      }

      id = R.id.vPayStyleTipTv;
      TextView vPayStyleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (vPayStyleTipTv == null) {
        break missingId;
      }

      id = R.id.vPayStyleTitleTv;
      TextView vPayStyleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vPayStyleTitleTv == null) {
        break missingId;
      }

      id = R.id.vElreVanPayDialogBg;
      AppCompatImageView vElreVanPayDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (vElreVanPayDialogBg == null) {
        break missingId;
      }

      // The root given to bind must be an HConstraintLayout; otherwise this cast throws
      // ClassCastException, even with all four ids present.
      return new ElrevanPlugPayDialogNew2Binding((HConstraintLayout) rootView, vPayDialogTypeLayout,
          vPayStyleTipTv, vPayStyleTitleTv, vElreVanPayDialogBg);
    }
    // The message uses the resource name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
