/*
 * Connects this module's single data-binding layout to its generated binding class and answers the
 * runtime's lookups in both directions: layout id to binding, property id to name, and layout tag
 * to layout id. The data binding runtime also consults the mappers returned by
 * collectDependencies, so each of them handles its own layouts. A layout that is not in
 * INTERNAL_LAYOUT_ID_LOOKUP yields null here, which lets another mapper resolve it.
 */
package com.velviria.almanac.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.main.databinding.AlcActivityResourceImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The getDataBinder
   * methods rely on that when they test for a value greater than 0.
   */
  private static final int LAYOUT_ALCACTIVITYRESOURCEIMG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_activity_resource_img, LAYOUT_ALCACTIVITYRESOURCEIMG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.fate.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.modelnterface.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.qifu.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module the lookup gives 0, the branch below is skipped, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked first, so a view inflated without the generated tag fails here instead
      // of binding to the wrong views.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALCACTIVITYRESOURCEIMG: {
          // Only this exact tag string builds the binding, so any other tag on a known layout ends
          // in the exception below.
          if ("layout/alc_activity_resource_img_0".equals(tag)) {
            return new AlcActivityResourceImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_activity_resource_img is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table. For example, 2 resolves to
    // "bean" and 62 resolves to null.
    String tmpVal = BrIdNames.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is read, which matches the result for any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameToId.idsByName.get(tag);
    // Unboxing happens only after the null check, so a missing tag returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The switch below has no cases, so a tagged view on
      // a known layout still falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class BrIdNames {
    /**
     * The table holds ids 0 to 61 (62 entries), and the capacity is set to match.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(62);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "adapter");
      namesById.put(2, "bean");
      namesById.put(3, "buQuanFangAnAdapter");
      namesById.put(4, "buddhaNumRecordAdapter");
      namesById.put(5, "bzShiYiAdapter");
      namesById.put(6, "content");
      namesById.put(7, "currentTab");
      namesById.put(8, "daYunAdapter");
      namesById.put(9, "daYunData");
      namesById.put(10, "data");
      namesById.put(11, "end");
      namesById.put(12, "figure");
      namesById.put(13, "guiRenImgAdapter");
      namesById.put(14, "houTianShiShenAdapter");
      namesById.put(15, "icons");
      namesById.put(16, "imgUrl");
      namesById.put(17, "isExpand");
      namesById.put(18, "isSelect");
      namesById.put(19, "isSelected");
      namesById.put(20, "isUnLock");
      namesById.put(21, "item");
      namesById.put(22, "itemDecoration");
      namesById.put(23, "lanTaoShiYiAdapter");
      namesById.put(24, "liuNainAdapter");
      namesById.put(25, "liuNainData");
      namesById.put(26, "liuYueAdapter");
      namesById.put(27, "liuYueData");
      namesById.put(28, "mAdapter");
      namesById.put(29, "needNaYin");
      namesById.put(30, "needNaYinTitle");
      namesById.put(31, "needShiShenTitle");
      namesById.put(32, "needZangGangTitle");
      namesById.put(33, "notRecommendedAdapter");
      namesById.put(34, "pageAdapter");
      namesById.put(35, "productAdapter");
      namesById.put(36, "propBean");
      namesById.put(37, "propBean1");
      namesById.put(38, "propBean2");
      namesById.put(39, "propBean3");
      namesById.put(40, "pyramidAdapter");
      namesById.put(41, "qiDaYunAdapter");
      namesById.put(42, "qingGanShiYiAdapter");
      namesById.put(43, "reportAdapter");
      namesById.put(44, "row");
      namesById.put(45, "shiChen");
      namesById.put(46, "shiShenAdapter");
      namesById.put(47, "shiYiAdapter");
      namesById.put(48, "shiYiContent");
      namesById.put(49, "start");
      namesById.put(50, "suggestionAdapter");
      namesById.put(51, "tabIndex");
      namesById.put(52, "tabText");
      namesById.put(53, "tgdz");
      namesById.put(54, "title");
      namesById.put(55, "type");
      namesById.put(56, "view");
      namesById.put(57, "vm");
      namesById.put(58, "week");
      namesById.put(59, "xianTianShiYiAdapter");
      namesById.put(60, "xiaoRenImgAdapter");
      namesById.put(61, "zhengTaoShiYiAdapter");
    }
  }

  private static class LayoutNameToId {
    /**
     * The one entry pairs the same layout tag that getDataBinder accepts with its resource id.
     */
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1);
    static {
      idsByName.put("layout/alc_activity_resource_img_0", R.layout.alc_activity_resource_img);
    }
  }
}
