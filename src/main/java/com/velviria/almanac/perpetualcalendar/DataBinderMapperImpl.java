/*
 * Maps this module's three bound layouts to their binding classes and lists four other modules'
 * mappers as dependencies. getDataBinder turns a layout resource id into a local index from 1 to 3
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against that layout's
 * expected tag before it builds the binding. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString reads names from BrNameMap. Unknown layout ids or tags give
 * null or 0 instead of an error.
 */
package com.velviria.almanac.perpetualcalendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.databinding.AlcCardTodayFateBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.AlmanacItemCardWuxingBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockLunarLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean not found.
   */
  private static final int LAYOUT_ALCCARDTODAYFATE = 1;

  private static final int LAYOUT_ALMANACITEMCARDWUXING = 2;

  private static final int LAYOUT_CALENDARBLOCKLUNARLABEL = 3;

  /**
   * Keyed by R.layout id and valued by local index; the capacity of 3 matches the three entries
   * put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_card_today_fate, LAYOUT_ALCCARDTODAYFATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_wuxing, LAYOUT_ALMANACITEMCARDWUXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_lunar_label, LAYOUT_CALENDARBLOCKLUNARLABEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four dependency mappers added below. Modules that have no
    // mapper class in the tree are not listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.almanac.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.fate.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, for example 77 or any negative id.
    return BrNameMap.names.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id maps to 0 and goes straight to the final return null. For example,
    // R.layout.almanac_item_card_wuxing gives 2, and the view must then be tagged
    // layout/almanac_item_card_wuxing_0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only a known layout with no tag at all throws here. A tag with the wrong value throws
      // IllegalArgumentException in its case instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALCCARDTODAYFATE: {
          // equals is called on the string literal, so a tag that is not a String fails the
          // comparison instead of throwing ClassCastException.
          if ("layout/alc_card_today_fate_0".equals(tag)) {
            return new AlcCardTodayFateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alc_card_today_fate is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDWUXING: {
          if ("layout/almanac_item_card_wuxing_0".equals(tag)) {
            return new AlmanacItemCardWuxingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_wuxing is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKLUNARLABEL: {
          if ("layout/calendar_block_lunar_label_0".equals(tag)) {
            return new CalendarBlockLunarLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_lunar_label is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is missing from sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 and not a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This form serves bindings with more than one root view, and the tag is read from the first
    // view. A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout id, a tagged first view gets null and an
      // untagged one throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder class: by Java's lazy class initialization, sKeys is filled only when getLayoutId first
   * reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/alc_card_today_fate_0", R.layout.alc_card_today_fate);
      sKeys.put("layout/almanac_item_card_wuxing_0", R.layout.almanac_item_card_wuxing);
      sKeys.put("layout/calendar_block_lunar_label_0", R.layout.calendar_block_lunar_label);
    }
  }

  /**
   * Numbers 77 names from 0 to 76 in sorted order. These numbers are the ones convertBrIdToString
   * looks up, and they are not the BR constants; for example, bean is 2 here and 5 in BR.
   */
  private static class BrNameMap {
    static final SparseArray<String> names = new SparseArray<String>(77);

    static {
      names.put(0, "_all");
      names.put(1, "adapter");
      names.put(2, "bean");
      names.put(3, "blockAdapter");
      names.put(4, "buQuanFangAnAdapter");
      names.put(5, "bzShiYiAdapter");
      names.put(6, "commonAdapter");
      names.put(7, "compassAdapter");
      names.put(8, "content");
      names.put(9, "currentIndex");
      names.put(10, "currentTab");
      names.put(11, "daYunAdapter");
      names.put(12, "daYunData");
      names.put(13, "data");
      names.put(14, "end");
      names.put(15, "figure");
      names.put(16, "groupAdapter");
      names.put(17, "guiRenImgAdapter");
      names.put(18, "hdAdapter");
      names.put(19, "holidayAdapter");
      names.put(20, "houTianShiShenAdapter");
      names.put(21, "icons");
      names.put(22, "isExpand");
      names.put(23, "isSelect");
      names.put(24, "isSelected");
      names.put(25, "isUnLock");
      names.put(26, "isVip");
      names.put(27, "itemDecoration");
      names.put(28, "itemList");
      names.put(29, "jiAdapter");
      names.put(30, "labelColor");
      names.put(31, "labelText");
      names.put(32, "lanTaoShiYiAdapter");
      names.put(33, "liuNainAdapter");
      names.put(34, "liuNainData");
      names.put(35, "liuYueAdapter");
      names.put(36, "liuYueData");
      names.put(37, "needNaYin");
      names.put(38, "needNaYinTitle");
      names.put(39, "needShiShenTitle");
      names.put(40, "needZangGangTitle");
      names.put(41, "notRecommendedAdapter");
      names.put(42, "pageAdapter");
      names.put(43, "pagerAdapter");
      names.put(44, "pickerJiData");
      names.put(45, "pickerYiData");
      names.put(46, "productAdapter");
      names.put(47, "pyramidAdapter");
      names.put(48, "qiDaYunAdapter");
      names.put(49, "qingGanShiYiAdapter");
      names.put(50, "recordsAdapter");
      names.put(51, "reportAdapter");
      names.put(52, "row");
      names.put(53, "shiChen");
      names.put(54, "shiChenInfo");
      names.put(55, "shiShenAdapter");
      names.put(56, "shiYiAdapter");
      names.put(57, "shiYiContent");
      names.put(58, "splitText");
      names.put(59, "start");
      names.put(60, "suggestionAdapter");
      names.put(61, "tabIndex");
      names.put(62, "tabText");
      names.put(63, "text");
      names.put(64, "textColor");
      names.put(65, "tgdz");
      names.put(66, "tipAdapter");
      names.put(67, "title");
      names.put(68, "type");
      names.put(69, "view");
      names.put(70, "vm");
      names.put(71, "week");
      names.put(72, "xianTianShiYiAdapter");
      names.put(73, "xiaoRenImgAdapter");
      names.put(74, "yiAdapter");
      names.put(75, "zeriAdapter");
      // The initial capacity of 77 equals the number of entries put, so the array never has to
      // grow.
      names.put(76, "zhengTaoShiYiAdapter");
    }
  }
}
