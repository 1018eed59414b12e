/*
 * Wraps an inflated fragment_elrevan_contact_list view tree so callers get typed references to its
 * root ConstraintLayout, a TextView, a nested ConstraintLayout, a TopBarView and a FastListView.
 * Both inflate overloads funnel into bind, which resolves each child once by id and either builds
 * the binding or throws if one is absent. Callers then read the public final fields and getRoot;
 * nothing is looked up again.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fastlist.view.FastListView;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the root and the four required child views of fragment_elrevan_contact_list. All five are
 * set once in the constructor and never reassigned.
 */
public final class FragmentElrevanContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ContactListBtnAddPerson;

  @NonNull
  public final ConstraintLayout ContactListCvAddPerson;

  @NonNull
  public final TopBarView vContactListTopBar;

  @NonNull
  public final FastListView vFastListView;

  /**
   * Only bind calls this, after each child argument has been checked non-null.
   */
  private FragmentElrevanContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ContactListBtnAddPerson,
      @NonNull ConstraintLayout ContactListCvAddPerson, @NonNull TopBarView vContactListTopBar,
      @NonNull FastListView vFastListView) {
    this.rootView = rootView;
    this.ContactListBtnAddPerson = ContactListBtnAddPerson;
    this.ContactListCvAddPerson = ContactListCvAddPerson;
    this.vContactListTopBar = vContactListTopBar;
    this.vFastListView = vFastListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElrevanContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are dropped and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElrevanContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without attaching it; attaching happens below only on request. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_elrevan_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElrevanContactListBinding bind(@NonNull View rootView) {
    // Looks up each required child view and leaves the block on the first one missing.
    int id;
    missingId: {
      id = R.id.ContactList_btnAddPerson;
      TextView ContactListBtnAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (ContactListBtnAddPerson == null) {
        break missingId;
      }

      id = R.id.ContactList_cvAddPerson;
      ConstraintLayout ContactListCvAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (ContactListCvAddPerson == null) {
        break missingId;
      }

      id = R.id.vContactListTopBar;
      TopBarView vContactListTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vContactListTopBar == null) {
        break missingId;
      }

      id = R.id.vFastListView;
      FastListView vFastListView = ViewBindings.findChildViewById(rootView, id);
      if (vFastListView == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException if it is given a view that is not a
      // ConstraintLayout.
      return new FragmentElrevanContactListBinding((ConstraintLayout) rootView,
          ContactListBtnAddPerson, ContactListCvAddPerson, vContactListTopBar, vFastListView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a package:type/name
    // string for the message. If both the top bar and the list were absent, only the top bar is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
