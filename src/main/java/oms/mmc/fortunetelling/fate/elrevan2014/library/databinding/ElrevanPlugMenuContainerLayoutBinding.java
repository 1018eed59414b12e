/*
 * Binds a layout whose LinearLayout root contains two required FrameLayouts. The root is reused as
 * the menuContainer field rather than searched for, and only the two frames are looked up. If
 * either lookup fails, bind throws with the missing id's name.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_plug_menu_container_layout. menuContainer is the root view itself, so it and
 * getRoot return the same object.
 */
public final class ElrevanPlugMenuContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final FrameLayout menuContainerMain;

  @NonNull
  public final FrameLayout menuContainerMenu;

  private ElrevanPlugMenuContainerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuContainer, @NonNull FrameLayout menuContainerMain,
      @NonNull FrameLayout menuContainerMenu) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
    this.menuContainerMain = menuContainerMain;
    this.menuContainerMenu = menuContainerMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugMenuContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugMenuContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null and receives the root here.
    View root = inflater.inflate(R.layout.elrevan_plug_menu_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugMenuContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root instead of a lookup, because findChildViewById searches only
      // beneath the root; a root that is not a LinearLayout throws ClassCastException here, before
      // any id is checked.
      LinearLayout menuContainer = (LinearLayout) rootView;

      // id is first assigned here; the cast above never breaks out, so on the missing path id
      // always holds one of the two frame ids.
      id = R.id.menu_container_main;
      FrameLayout menuContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (menuContainerMain == null) {
        break missingId;
      }

      id = R.id.menu_container_menu;
      FrameLayout menuContainerMenu = ViewBindings.findChildViewById(rootView, id);
      if (menuContainerMenu == null) {
        break missingId;
      }

      // menuContainer and rootView are the same object, passed twice.
      return new ElrevanPlugMenuContainerLayoutBinding((LinearLayout) rootView, menuContainer,
          menuContainerMain, menuContainerMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
