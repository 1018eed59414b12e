/*
 * Maps the layout ids and view tags of five user layouts to their binding classes, and lists other
 * modules' mappers as dependencies. A layout id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the binding. getLayoutId runs the reverse way, from
 * tag to layout id, and convertBrIdToString resolves variable ids to names. All tables are static
 * and filled once, so adding a layout means updating the id table, the switch and the tag table
 * together.
 */
package com.velviria.almanac.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.user.databinding.UserActivityCouponBindingImpl;
import com.velviria.almanac.user.databinding.UserActivityOrderListBindingImpl;
import com.velviria.almanac.user.databinding.UserBinderCardsBindingImpl;
import com.velviria.almanac.user.databinding.UserBinderCardsMenuBindingImpl;
import com.velviria.almanac.user.databinding.UserFragmentUserCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_USERACTIVITYCOUPON = 1;

  private static final int LAYOUT_USERACTIVITYORDERLIST = 2;

  private static final int LAYOUT_USERBINDERCARDS = 3;

  private static final int LAYOUT_USERBINDERCARDSMENU = 4;

  private static final int LAYOUT_USERFRAGMENTUSERCENTER = 5;

  /**
   * Keys are R.layout ids and values are local constants 1 to 5. SparseIntArray.get yields 0 for a
   * missing key, which is why 0 is never used as a local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.user.R.layout.user_activity_coupon, LAYOUT_USERACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.user.R.layout.user_activity_order_list, LAYOUT_USERACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.user.R.layout.user_binder_cards, LAYOUT_USERBINDERCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.user.R.layout.user_binder_cards_menu, LAYOUT_USERBINDERCARDSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.user.R.layout.user_fragment_user_center, LAYOUT_USERFRAGMENTUSERCENTER);
  }

  /**
   * Returns new instances of seven mappers from other modules, so layouts they own are resolved
   * alongside these five.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.modelnterface.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of these five, so the method falls through and
    // returns null.
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout variant, so a RuntimeException is
      // thrown instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USERACTIVITYCOUPON: {
          // Only the _0 tag is accepted. A user_activity_coupon view tagged with any other string
          // raises IllegalArgumentException naming the tag it received.
          if("layout/user_activity_coupon_0".equals(tag)) {
            return new UserActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYORDERLIST: {
          if("layout/user_activity_order_list_0".equals(tag)) {
            return new UserActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBINDERCARDS: {
          if("layout/user_binder_cards_0".equals(tag)) {
            return new UserBinderCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_binder_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBINDERCARDSMENU: {
          if("layout/user_binder_cards_menu_0".equals(tag)) {
            return new UserBinderCardsMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_binder_cards_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTUSERCENTER: {
          if("layout/user_fragment_user_center_0".equals(tag)) {
            return new UserFragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_user_center is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/user_binder_cards_0" returns R.layout.user_binder_cards, while an unknown
    // tag gives null, which is reported as 0.
    final Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view's tag is still required, but no multi-view binding is
    // built for any of these layouts, so every path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 7; for example, 7 gives "vm" and 8 gives
    // null.
    return BrNameLookup.brNamesById.get(localId);
  }

  /**
   * Being a nested holder class, its table is built on the first access to layoutIdsByTag, that
   * is, on the first getLayoutId call with a non-null tag.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIdsByTag;

    static {
      layoutIdsByTag = new HashMap<String, Integer>(5);
      layoutIdsByTag.put("layout/user_activity_coupon_0", com.velviria.almanac.user.R.layout.user_activity_coupon);
      layoutIdsByTag.put("layout/user_activity_order_list_0", com.velviria.almanac.user.R.layout.user_activity_order_list);
      layoutIdsByTag.put("layout/user_binder_cards_0", com.velviria.almanac.user.R.layout.user_binder_cards);
      layoutIdsByTag.put("layout/user_binder_cards_menu_0", com.velviria.almanac.user.R.layout.user_binder_cards_menu);
      layoutIdsByTag.put("layout/user_fragment_user_center_0", com.velviria.almanac.user.R.layout.user_fragment_user_center);
    }
  }

  private static class BrNameLookup {
    /**
     * Names for variable ids 0 to 7; a capacity of 8 fits all entries.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(8);

    static {
      brNamesById.put(0, "_all");
      brNamesById.put(1, "adapter");
      brNamesById.put(2, "bean");
      brNamesById.put(3, "data");
      brNamesById.put(4, "itemDecoration");
      brNamesById.put(5, "menuAdapter");
      brNamesById.put(6, "pageAdapter");
      brNamesById.put(7, "vm");
    }
  }
}
