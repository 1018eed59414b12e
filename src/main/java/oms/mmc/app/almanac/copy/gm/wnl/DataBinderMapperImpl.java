/*
 * Resolves data-binding views, layout tags and binding-variable ids for this module, and lists the
 * mappers of the modules it depends on. This module's layout tables are empty, so both
 * getDataBinder methods return null and getLayoutId returns 0. The data-binding runtime therefore
 * resolves layouts through the mappers returned by collectDependencies. convertBrIdToString turns
 * numeric variable ids into their names through InnerBrLookup.
 */
package oms.mmc.app.almanac.copy.gm.wnl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty; SparseIntArray.get returns 0 for a missing key, so every layout id maps to 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This never holds with the empty table, so the tag check is skipped and the method falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to check, so null is returned before views[0] is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0, the value meaning "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 109 give null; for
    // example, 95 gives "title".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 26 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each feature module supplies its own mapper, and that mapper resolves the binding layouts
    // this class does not know.
    result.add(new com.velviria.almanac.almanac.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.discovery.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.fate.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.feature.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.health.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.liteversion.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.main.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.modelnterface.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.note.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.perpetualcalendar.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.qifu.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.settings.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.shengxiao.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.torranix.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.user.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.weather.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.widget.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.fate.elrevan2014.library.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.fate.ziweicore.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.independent.base.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    return result;
  }

  /**
   * Capacity 110 equals the ids 0 to 109 registered below; as a nested holder, the table is filled
   * on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // Id 0 is "_all"; from id 1 the names are sorted by character code, so uppercase letters
      // come before lowercase (buQuanFangAnAdapter before buddhaNumRecordAdapter).
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "almanacAdapter");
      sKeys.put(3, "bannerUrl");
      sKeys.put(4, "barTitle");
      sKeys.put(5, "bean");
      sKeys.put(6, "blockAdapter");
      sKeys.put(7, "bodyAdapter");
      sKeys.put(8, "bodyList");
      sKeys.put(9, "buQuanFangAnAdapter");
      sKeys.put(10, "buddhaNumRecordAdapter");
      sKeys.put(11, "bzShiYiAdapter");
      sKeys.put(12, "commonAdapter");
      sKeys.put(13, "compassAdapter");
      sKeys.put(14, "content");
      sKeys.put(15, "currentIndex");
      sKeys.put(16, "currentTab");
      sKeys.put(17, "daYunAdapter");
      sKeys.put(18, "daYunData");
      sKeys.put(19, "data");
      sKeys.put(20, "dataJi");
      sKeys.put(21, "dataYi");
      sKeys.put(22, "description");
      sKeys.put(23, "end");
      sKeys.put(24, "figure");
      sKeys.put(25, "godsAdapter");
      sKeys.put(26, "groupAdapter");
      sKeys.put(27, "guiRenImgAdapter");
      sKeys.put(28, "handbookAdapter");
      sKeys.put(29, "hdAdapter");
      sKeys.put(30, "holidayAdapter");
      sKeys.put(31, "hotAdapter");
      sKeys.put(32, "houTianShiShenAdapter");
      sKeys.put(33, "icons");
      sKeys.put(34, "imgUrl");
      sKeys.put(35, "isExpand");
      sKeys.put(36, "isSelect");
      sKeys.put(37, "isSelected");
      sKeys.put(38, "isUnLock");
      sKeys.put(39, "isVip");
      sKeys.put(40, "item");
      sKeys.put(41, "itemDecoration");
      sKeys.put(42, "itemList");
      sKeys.put(43, "jiAdapter");
      sKeys.put(44, "labelColor");
      sKeys.put(45, "labelText");
      sKeys.put(46, "lanTaoShiYiAdapter");
      sKeys.put(47, "levelAdapter");
      sKeys.put(48, "liuNainAdapter");
      sKeys.put(49, "liuNainData");
      sKeys.put(50, "liuYueAdapter");
      sKeys.put(51, "liuYueData");
      sKeys.put(52, "mAdapter");
      sKeys.put(53, "menuAdapter");
      sKeys.put(54, "modeAdapter");
      sKeys.put(55, "name");
      sKeys.put(56, "needNaYin");
      sKeys.put(57, "needNaYinTitle");
      sKeys.put(58, "needShiShenTitle");
      sKeys.put(59, "needZangGangTitle");
      sKeys.put(60, "newAdapter");
      sKeys.put(61, "notRecommendedAdapter");
      sKeys.put(62, "oldAdapter");
      sKeys.put(63, "pageAdapter");
      sKeys.put(64, "pagerAdapter");
      sKeys.put(65, "pickerJiData");
      sKeys.put(66, "pickerYiData");
      sKeys.put(67, "productAdapter");
      sKeys.put(68, "propBean");
      sKeys.put(69, "propBean1");
      sKeys.put(70, "propBean2");
      sKeys.put(71, "propBean3");
      sKeys.put(72, "pyramidAdapter");
      sKeys.put(73, "qiDaYunAdapter");
      sKeys.put(74, "qingGanShiYiAdapter");
      sKeys.put(75, "recordsAdapter");
      sKeys.put(76, "reportAdapter");
      sKeys.put(77, "row");
      sKeys.put(78, "searchAdapter");
      sKeys.put(79, "settingAdapter");
      sKeys.put(80, "shiChen");
      sKeys.put(81, "shiChenInfo");
      sKeys.put(82, "shiShenAdapter");
      sKeys.put(83, "shiYiAdapter");
      sKeys.put(84, "shiYiContent");
      sKeys.put(85, "splitText");
      sKeys.put(86, "start");
      sKeys.put(87, "subTitle");
      sKeys.put(88, "suggestionAdapter");
      sKeys.put(89, "tabIndex");
      sKeys.put(90, "tabText");
      sKeys.put(91, "text");
      sKeys.put(92, "textColor");
      sKeys.put(93, "tgdz");
      sKeys.put(94, "tipAdapter");
      sKeys.put(95, "title");
      sKeys.put(96, "titleAdapter");
      sKeys.put(97, "titleList");
      sKeys.put(98, "topAdapter");
      sKeys.put(99, "type");
      sKeys.put(100, "typeAdapter");
      sKeys.put(101, "view");
      sKeys.put(102, "vipIntroAdapter");
      sKeys.put(103, "vm");
      sKeys.put(104, "week");
      sKeys.put(105, "xianTianShiYiAdapter");
      sKeys.put(106, "xiaoRenImgAdapter");
      sKeys.put(107, "yiAdapter");
      sKeys.put(108, "zeriAdapter");
      sKeys.put(109, "zhengTaoShiYiAdapter");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
