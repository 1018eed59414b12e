/*
 * Binds the year-pan fragment layout to typed fields: the FrameLayout root, a MingPanView, a
 * VHScrollView, a LoadStateView and a nested binding for the bottom layout. inflate creates the
 * tree and delegates to bind, which checks each id in turn. bind stops at the first id not found
 * and names it in a NullPointerException. The nested binding is built as soon as its view is
 * found, before the remaining ids are checked.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.fortunetelling.independent.elrevan.view.VHScrollView;

/**
 * Typed handle on R.layout.elrevan_fragment_year_pan. The included bottom layout is held as its own
 * nested binding rather than as a plain view.
 */
public final class ElrevanFragmentYearPanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ElrevanPlugLiunianButtonLayoutBinding bottomLayout;

  @NonNull
  public final MingPanView mingPan;

  @NonNull
  public final VHScrollView scrollView;

  @NonNull
  public final LoadStateView statuView;

  private ElrevanFragmentYearPanBinding(@NonNull FrameLayout rootView,
      @NonNull ElrevanPlugLiunianButtonLayoutBinding bottomLayout, @NonNull MingPanView mingPan,
      @NonNull VHScrollView scrollView, @NonNull LoadStateView statuView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.mingPan = mingPan;
    this.scrollView = scrollView;
    this.statuView = statuView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanFragmentYearPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanFragmentYearPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.elrevan_fragment_year_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanFragmentYearPanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return and reaches the error path, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Built right after bottomLayout is found, so it runs before mingPan, scrollView and
      // statuView are looked up. Any exception it throws ends this bind.
      ElrevanPlugLiunianButtonLayoutBinding bindingBottomLayout = ElrevanPlugLiunianButtonLayoutBinding.bind(bottomLayout);

      id = R.id.mingPan;
      MingPanView mingPan = ViewBindings.findChildViewById(rootView, id);
      if (mingPan == null) {
        break missingId;
      }

      id = R.id.scrollView;
      VHScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statuView;
      LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ElrevanFragmentYearPanBinding((FrameLayout) rootView, bindingBottomLayout, mingPan,
          scrollView, statuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
