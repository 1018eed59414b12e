package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.bcview.drag.BCDragView;
import oms.mmc.bcview.navigation.BCNavigation;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * A view binding class for the layout file activity_main_elrevan.xml.
 */
@SuppressWarnings("unused")
public final class ActivityMainElrevanBinding implements ViewBinding {
  /**
   * This is the container the layout's views were inflated into, not a view inflated from this
   * layout. It keeps the View type, and bind never casts it.
   */
  @NonNull
  private final View rootView;

  /**
   * A field view, with the ID vBCDragView.
   */
  @NonNull
  public final BCDragView vBCDragView;

  /**
   * A field view, with the ID vBCNavigation.
   */
  @NonNull
  public final BCNavigation vBCNavigation;

  /**
   * A field view, with the ID vTabLayout.
   */
  @NonNull
  public final TabLayout vTabLayout;

  /**
   * A field view, with the ID vViewPager.
   */
  @NonNull
  public final ViewPager2 vViewPager;

  private ActivityMainElrevanBinding(@NonNull View rootView, @NonNull BCDragView vBCDragView,
      @NonNull BCNavigation vBCNavigation, @NonNull TabLayout vTabLayout,
      @NonNull ViewPager2 vViewPager) {
    this.rootView = rootView;
    this.vBCDragView = vBCDragView;
    this.vBCNavigation = vBCNavigation;
    this.vTabLayout = vTabLayout;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainElrevanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views go straight into parent, so there is nothing to bind without one. A null
    // parent is rejected here despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent. Its return value is
    // ignored because parent itself becomes the binding root.
    inflater.inflate(R.layout.activity_main_elrevan, parent);
    return bind(parent);
  }

  /**
   * rootView must hold all four ids somewhere below it. Any View type is accepted because nothing
   * is cast.
   */
  @NonNull
  public static ActivityMainElrevanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. id always holds the id being looked up, so a miss can report
    // exactly which view was absent.
    missingId: {
      id = R.id.vBCDragView;
      BCDragView vBCDragView = ViewBindings.findChildViewById(rootView, id);
      if (vBCDragView == null) {
        break missingId;
      }

      id = R.id.vBCNavigation;
      BCNavigation vBCNavigation = ViewBindings.findChildViewById(rootView, id);
      if (vBCNavigation == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      TabLayout vTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      return new ActivityMainElrevanBinding(rootView, vBCDragView, vBCNavigation, vTabLayout,
          vViewPager);
    }
    // Reached only by a break, that is, when some required view is missing. Its resource name goes
    // into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
