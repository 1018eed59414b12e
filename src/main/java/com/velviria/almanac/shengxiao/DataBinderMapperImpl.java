/*
 * Creates data binding objects for the eleven shengxiao layouts, and maps layout tags and binding
 * variable ids back to names. A layout resource id is first turned into a local constant from 1 to
 * 11 by INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks that the view's tag is the string expected
 * for that layout before it builds the matching binding class. getLayoutId does the reverse
 * lookup, from a tag string to a resource id, through InnerLayoutIdLookup. collectDependencies
 * returns the mappers of other modules, so layouts missing from these tables can be resolved by
 * them.
 */
package com.velviria.almanac.shengxiao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityPeiduiBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityResourceBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityYearBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoFragmentMainTabBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoFragmentMonthBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoFragmentYearBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoMainTabItemBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPaihangTabBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabItemBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXingzuoTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
 
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean that the layout is not in this table.
   */
  private static final int LAYOUT_SHENGXIAOACTIVITYPEIDUI = 1;

  private static final int LAYOUT_SHENGXIAOACTIVITYRESOURCE = 2;

  private static final int LAYOUT_SHENGXIAOACTIVITYYEAR = 3;

  private static final int LAYOUT_SHENGXIAOFRAGMENTMAINTAB = 4;

  private static final int LAYOUT_SHENGXIAOFRAGMENTMONTH = 5;

  private static final int LAYOUT_SHENGXIAOFRAGMENTYEAR = 6;

  private static final int LAYOUT_SHENGXIAOMAINTABITEM = 7;

  private static final int LAYOUT_SHENGXIAOPAIHANGTAB = 8;

  private static final int LAYOUT_SHENGXIAOXINGGETAB = 9;

  private static final int LAYOUT_SHENGXIAOXINGGETABITEM = 10;

  private static final int LAYOUT_SHENGXIAOXINGZUOTAB = 11;

  /**
   * The initial capacity of 11 matches the eleven entries added in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_activity_peidui, LAYOUT_SHENGXIAOACTIVITYPEIDUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_activity_resource, LAYOUT_SHENGXIAOACTIVITYRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_activity_year, LAYOUT_SHENGXIAOACTIVITYYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_fragment_main_tab, LAYOUT_SHENGXIAOFRAGMENTMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_fragment_month, LAYOUT_SHENGXIAOFRAGMENTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_fragment_year, LAYOUT_SHENGXIAOFRAGMENTYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_main_tab_item, LAYOUT_SHENGXIAOMAINTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_paihang_tab, LAYOUT_SHENGXIAOPAIHANGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_xingge_tab, LAYOUT_SHENGXIAOXINGGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_xingge_tab_item, LAYOUT_SHENGXIAOXINGGETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_xingzuo_tab, LAYOUT_SHENGXIAOXINGZUOTAB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added; each covers the layouts of its own
    // module.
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
    // For example, R.layout.shengxiao_fragment_month maps to 5 and reaches the
    // LAYOUT_SHENGXIAOFRAGMENTMONTH case, while an id not in the table gives 0 and falls through
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout found in this table is expected to carry a tag, so a missing tag throws instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHENGXIAOACTIVITYPEIDUI: {
          // Only an exact match with the expected tag builds the binding; any other tag for a
          // known layout id throws IllegalArgumentException, so a view that does not match its
          // layout id is reported rather than ignored.
          if ("layout/shengxiao_activity_peidui_0".equals(tag)) {
            return new ShengxiaoActivityPeiduiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_activity_peidui is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOACTIVITYRESOURCE: {
          if ("layout/shengxiao_activity_resource_0".equals(tag)) {
            return new ShengxiaoActivityResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_activity_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOACTIVITYYEAR: {
          if ("layout/shengxiao_activity_year_0".equals(tag)) {
            return new ShengxiaoActivityYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_activity_year is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOFRAGMENTMAINTAB: {
          if ("layout/shengxiao_fragment_main_tab_0".equals(tag)) {
            return new ShengxiaoFragmentMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_fragment_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOFRAGMENTMONTH: {
          if ("layout/shengxiao_fragment_month_0".equals(tag)) {
            return new ShengxiaoFragmentMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_fragment_month is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOFRAGMENTYEAR: {
          if ("layout/shengxiao_fragment_year_0".equals(tag)) {
            return new ShengxiaoFragmentYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_fragment_year is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOMAINTABITEM: {
          if ("layout/shengxiao_main_tab_item_0".equals(tag)) {
            return new ShengxiaoMainTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_main_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOPAIHANGTAB: {
          if ("layout/shengxiao_paihang_tab_0".equals(tag)) {
            return new ShengxiaoPaihangTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_paihang_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOXINGGETAB: {
          if ("layout/shengxiao_xingge_tab_0".equals(tag)) {
            return new ShengxiaoXinggeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_xingge_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOXINGGETABITEM: {
          if ("layout/shengxiao_xingge_tab_item_0".equals(tag)) {
            return new ShengxiaoXinggeTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_xingge_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOXINGZUOTAB: {
          if ("layout/shengxiao_xingzuo_tab_0".equals(tag)) {
            return new ShengxiaoXingzuoTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_xingzuo_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this table, which leaves them to the other mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The boxed result is null for an unknown tag, and it is turned into 0 here rather than
    // unboxed directly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id whose first view has a tag still ends at the
      // null return; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name stored for the id, for example 3 gives "data"; ids outside 0 to 7 give
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all", and the other variable names follow in alphabetical order up to "vm"
     * at 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "data");
      sKeys.put(4, "itemDecoration");
      sKeys.put(5, "tabText");
      sKeys.put(6, "topAdapter");
      sKeys.put(7, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a tag whose resource id
     * comes from getLayoutId passes that check when the id is passed back in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/shengxiao_activity_peidui_0", R.layout.shengxiao_activity_peidui);
      sKeys.put("layout/shengxiao_activity_resource_0", R.layout.shengxiao_activity_resource);
      sKeys.put("layout/shengxiao_activity_year_0", R.layout.shengxiao_activity_year);
      sKeys.put("layout/shengxiao_fragment_main_tab_0", R.layout.shengxiao_fragment_main_tab);
      sKeys.put("layout/shengxiao_fragment_month_0", R.layout.shengxiao_fragment_month);
      sKeys.put("layout/shengxiao_fragment_year_0", R.layout.shengxiao_fragment_year);
      sKeys.put("layout/shengxiao_main_tab_item_0", R.layout.shengxiao_main_tab_item);
      sKeys.put("layout/shengxiao_paihang_tab_0", R.layout.shengxiao_paihang_tab);
      sKeys.put("layout/shengxiao_xingge_tab_0", R.layout.shengxiao_xingge_tab);
      sKeys.put("layout/shengxiao_xingge_tab_item_0", R.layout.shengxiao_xingge_tab_item);
      sKeys.put("layout/shengxiao_xingzuo_tab_0", R.layout.shengxiao_xingzuo_tab);
    }
  }
}
