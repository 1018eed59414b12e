/*
 * Binds a fixed set of views, with no variables, for almanac_item_huangli_detail_book. bind looks
 * up the RecyclerView and the two TextViews by id under a LinearLayout root and wraps them.
 * inflate first creates the tree, then calls bind. If a child is missing, the lookup stops at the
 * first absent id and throws an exception that names that resource.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

public final class AlmanacItemHuangliDetailBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBookContent;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so an instance comes only from bind, after every child has been found.
   */
  private AlmanacItemHuangliDetailBookBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView tvBookContent, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvBookContent = tvBookContent;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that the layout was inflated into.
    return rootView;
  }

  @NonNull
  public static AlmanacItemHuangliDetailBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacItemHuangliDetailBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so bind always receives the
    // layout's own root and never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.almanac_item_huangli_detail_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacItemHuangliDetailBookBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that was not found, so
    // the code after the block knows which one to report.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBookContent;
      TextView tvBookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookContent == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the layout's top element is
      // a LinearLayout.
      return new AlmanacItemHuangliDetailBookBinding((LinearLayout) rootView, rvList, tvBookContent, tvMore);
    }
    // For example, if tvBookContent is absent, id holds R.id.tvBookContent here and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
