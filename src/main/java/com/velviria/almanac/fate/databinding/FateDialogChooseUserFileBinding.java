/*
 * Holds direct references to the views of the choose-user-file dialog layout: an empty/loading
 * box, a close image, a user list and an add-user-file text. inflate builds the view tree from the
 * layout, and bind finds each required child by id and wraps them. Callers then reach the views
 * through fields instead of looking them up each time. No data variables or observers are
 * involved.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.EmptyAndLoadView;

public final class FateDialogChooseUserFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyAndLoadView vEmptyBox;

  @NonNull
  public final ImageView vImageClose;

  @NonNull
  public final RecyclerView vRvUserList;

  @NonNull
  public final TextView vTvAddUserFile;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private FateDialogChooseUserFileBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyAndLoadView vEmptyBox, @NonNull ImageView vImageClose,
      @NonNull RecyclerView vRvUserList, @NonNull TextView vTvAddUserFile) {
    this.rootView = rootView;
    this.vEmptyBox = vEmptyBox;
    this.vImageClose = vImageClose;
    this.vRvUserList = vRvUserList;
    this.vTvAddUserFile = vTvAddUserFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateDialogChooseUserFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateDialogChooseUserFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout parameters; attaching
    // is done on the next line. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fate_dialog_choose_user_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateDialogChooseUserFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.vEmptyBox;
      EmptyAndLoadView vEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyBox == null) {
        break missingId;
      }

      id = R.id.vImageClose;
      ImageView vImageClose = ViewBindings.findChildViewById(rootView, id);
      if (vImageClose == null) {
        break missingId;
      }

      id = R.id.vRvUserList;
      RecyclerView vRvUserList = ViewBindings.findChildViewById(rootView, id);
      if (vRvUserList == null) {
        break missingId;
      }

      id = R.id.vTvAddUserFile;
      TextView vTvAddUserFile = ViewBindings.findChildViewById(rootView, id);
      if (vTvAddUserFile == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout.
      return new FateDialogChooseUserFileBinding((LinearLayout) rootView, vEmptyBox, vImageClose,
          vRvUserList, vTvAddUserFile);
    }
    // Turns the id into its resource name so that the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
