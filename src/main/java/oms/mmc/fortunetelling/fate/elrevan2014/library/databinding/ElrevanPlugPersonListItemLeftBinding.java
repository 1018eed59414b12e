/*
 * Binds one row built from elrevan_plug_person_list_item_left: a LinearLayout root with a
 * CircleImageView, an ImageView and four text views. inflate creates the row and passes it to
 * bind. bind can also wrap a row view that already exists; it looks up the six children in order
 * and throws on the first one it cannot find.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import mmc.gongdebang.view.CircleImageView;

/**
 * Holds the views of one elrevan_plug_person_list_item_left row. All six children are required and
 * none is optional.
 */
public final class ElrevanPlugPersonListItemLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView elrevanPersonListDate;

  @NonNull
  public final CircleImageView elrevanPersonListHead;

  @NonNull
  public final TextView elrevanPersonListName;

  @NonNull
  public final ImageView elrevanPersonListPay;

  @NonNull
  public final TextView elrevanPersonListSex;

  @NonNull
  public final TextView elrevanPersonListShili;

  /**
   * Only bind calls this, after checking each of the six children for null.
   */
  private ElrevanPlugPersonListItemLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elrevanPersonListDate, @NonNull CircleImageView elrevanPersonListHead,
      @NonNull TextView elrevanPersonListName, @NonNull ImageView elrevanPersonListPay,
      @NonNull TextView elrevanPersonListSex, @NonNull TextView elrevanPersonListShili) {
    this.rootView = rootView;
    this.elrevanPersonListDate = elrevanPersonListDate;
    this.elrevanPersonListHead = elrevanPersonListHead;
    this.elrevanPersonListName = elrevanPersonListName;
    this.elrevanPersonListPay = elrevanPersonListPay;
    this.elrevanPersonListSex = elrevanPersonListSex;
    this.elrevanPersonListShili = elrevanPersonListShili;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPersonListItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attach off, so the row is not added
    // to any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPersonListItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false: with true, inflate would return parent rather than the row,
    // and bind would receive the wrong root. parent still supplies the row's layout params when it
    // is non-null.
    View root = inflater.inflate(R.layout.elrevan_plug_person_list_item_left, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPersonListItemLeftBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Every null check breaks to the throw below, with id naming the view just searched. A row
    // layout lacking only elrevan_person_list_sex passes the first four lookups, sets id to that
    // view's id and breaks, so the final lookup for elrevan_person_list_shili never runs.
    missingId: {
      id = R.id.elrevan_person_list_date;
      TextView elrevanPersonListDate = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPersonListDate == null) {
        break missingId;
      }

      id = R.id.elrevan_person_list_head;
      CircleImageView elrevanPersonListHead = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPersonListHead == null) {
        break missingId;
      }

      id = R.id.elrevan_person_list_name;
      TextView elrevanPersonListName = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPersonListName == null) {
        break missingId;
      }

      id = R.id.elrevan_person_list_pay;
      ImageView elrevanPersonListPay = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPersonListPay == null) {
        break missingId;
      }

      id = R.id.elrevan_person_list_sex;
      TextView elrevanPersonListSex = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPersonListSex == null) {
        break missingId;
      }

      id = R.id.elrevan_person_list_shili;
      TextView elrevanPersonListShili = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPersonListShili == null) {
        break missingId;
      }

      return new ElrevanPlugPersonListItemLeftBinding((LinearLayout) rootView, elrevanPersonListDate,
          elrevanPersonListHead, elrevanPersonListName, elrevanPersonListPay, elrevanPersonListSex,
          elrevanPersonListShili);
    }
    // The numeric id is converted to its resource name for the message. The exception type is
    // NullPointerException, so code that catches a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
