/*
 * Wraps the home fragment layout's list, refresh container, status view and title bar in typed
 * fields, so callers need no repeated lookups. inflate fills a parent supplied by the caller and
 * then hands that same parent to bind. bind finds each child by ID in a fixed order and builds the
 * instance. If any child is absent, bind throws before an instance exists, so every field of a
 * returned binding is non-null.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.AppThemeTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class FragmentElrevanHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SmartRefreshLayout vSmartRefresh;

  @NonNull
  public final StatusView vStatusView;

  @NonNull
  public final AppThemeTitleBar vTopBarView;

  private FragmentElrevanHomeBinding(@NonNull View rootView, @NonNull RecyclerView vRecyclerView,
      @NonNull SmartRefreshLayout vSmartRefresh, @NonNull StatusView vStatusView,
      @NonNull AppThemeTitleBar vTopBarView) {
    this.rootView = rootView;
    this.vRecyclerView = vRecyclerView;
    this.vSmartRefresh = vSmartRefresh;
    this.vStatusView = vStatusView;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElrevanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent", because the content
    // goes straight into the parent and has no root of its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attach flag the inflater adds the content to parent. So bind(parent) searches
    // parent's descendants and stores parent as the root.
    inflater.inflate(R.layout.fragment_elrevan_home, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentElrevanHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. For example, if vRecyclerView is found but
    // vSmartRefresh is not, the break leaves id at vSmartRefresh and the error names it.
    missingId: {
      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.vSmartRefresh;
      SmartRefreshLayout vSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vSmartRefresh == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView vStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vStatusView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      AppThemeTitleBar vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      return new FragmentElrevanHomeBinding(rootView, vRecyclerView, vSmartRefresh, vStatusView, vTopBarView);
    }
    // getResourceName turns the integer ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
