/*
 * Binds elrevan_plug_person_list_main_fragment: a LinearLayout root with eight required
 * descendants, among them a ListView, a CardView, a Button, a CircleImageView and several text
 * views. Inflation goes through one of the inflate overloads into bind. bind looks the eight ids
 * up in a fixed order and builds the binding only when every lookup returns a view; otherwise it
 * throws with the first missing id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import mmc.gongdebang.view.CircleImageView;

/**
 * Holds the root and eight child views of elrevan_plug_person_list_main_fragment. Instances come
 * only from bind, so none of them is null.
 */
public final class ElrevanPlugPersonListMainFragmentBinding implements ViewBinding {
  /**
   * The same object given to bind, typed as LinearLayout because bind casts it to that type, and
   * returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView currentPersonHeadImg;

  @NonNull
  public final TextView currentPersonHeadPay;

  @NonNull
  public final TextView currentPersonInfo;

  @NonNull
  public final TextView currentPersonName;

  @NonNull
  public final LinearLayout currentPersonView;

  @NonNull
  public final ListView personListView;

  @NonNull
  public final CardView elrevanPlugPersonAdd;

  @NonNull
  public final Button elrevanPlugPersonAddBtn;

  /**
   * Takes the views in the same order bind looks them up; bind is its only caller.
   */
  private ElrevanPlugPersonListMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView currentPersonHeadImg, @NonNull TextView currentPersonHeadPay,
      @NonNull TextView currentPersonInfo, @NonNull TextView currentPersonName,
      @NonNull LinearLayout currentPersonView, @NonNull ListView personListView,
      @NonNull CardView elrevanPlugPersonAdd, @NonNull Button elrevanPlugPersonAddBtn) {
    this.rootView = rootView;
    this.currentPersonHeadImg = currentPersonHeadImg;
    this.currentPersonHeadPay = currentPersonHeadPay;
    this.currentPersonInfo = currentPersonInfo;
    this.currentPersonName = currentPersonName;
    this.currentPersonView = currentPersonView;
    this.personListView = personListView;
    this.elrevanPlugPersonAdd = elrevanPlugPersonAdd;
    this.elrevanPlugPersonAddBtn = elrevanPlugPersonAddBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPersonListMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: delegates with parent null and attachToParent false, so no
    // parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPersonListMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params because attach is forced to false.
    // inflate therefore returns this layout's root, which bind then requires to be a LinearLayout.
    View root = inflater.inflate(R.layout.elrevan_plug_person_list_main_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPersonListMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Lookups follow the field order and break at the first null with id still set. For example,
    // if the layout has neither current_person_view nor person_list_view, the first four lookups
    // succeed, the fifth fails, and current_person_view is the id reported.
    missingId: {
      id = R.id.current_person_head_img;
      CircleImageView currentPersonHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (currentPersonHeadImg == null) {
        break missingId;
      }

      id = R.id.current_person_head_pay;
      TextView currentPersonHeadPay = ViewBindings.findChildViewById(rootView, id);
      if (currentPersonHeadPay == null) {
        break missingId;
      }

      // The resource id is spelled current_person_Info with a capital I, which differs from the
      // field name currentPersonInfo.
      id = R.id.current_person_Info;
      TextView currentPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentPersonInfo == null) {
        break missingId;
      }

      id = R.id.current_person_name;
      TextView currentPersonName = ViewBindings.findChildViewById(rootView, id);
      if (currentPersonName == null) {
        break missingId;
      }

      id = R.id.current_person_view;
      LinearLayout currentPersonView = ViewBindings.findChildViewById(rootView, id);
      if (currentPersonView == null) {
        break missingId;
      }

      id = R.id.person_list_view;
      ListView personListView = ViewBindings.findChildViewById(rootView, id);
      if (personListView == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_person_add;
      CardView elrevanPlugPersonAdd = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugPersonAdd == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_person_add_btn;
      Button elrevanPlugPersonAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugPersonAddBtn == null) {
        break missingId;
      }

      // Reached only after all eight views were found; ClassCastException is thrown here if
      // rootView is not a LinearLayout.
      return new ElrevanPlugPersonListMainFragmentBinding((LinearLayout) rootView,
          currentPersonHeadImg, currentPersonHeadPay, currentPersonInfo, currentPersonName,
          currentPersonView, personListView, elrevanPlugPersonAdd, elrevanPlugPersonAddBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
