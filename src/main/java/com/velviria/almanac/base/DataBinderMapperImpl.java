/*
 * Maps this module's nine binding layouts to their binding implementation classes. A layout
 * resource id is first turned into a local number from 1 to 9 through a sparse lookup. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is built. Two nested static tables serve the reverse lookups, tag to layout id and
 * binding-variable id to name. collectDependencies lists the mappers of the libraries this module
 * builds on, so that their layouts are covered as well.
 */
package com.velviria.almanac.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.databinding.BaseBinderBlockColumns1BindingImpl;
import com.velviria.almanac.base.databinding.BaseBinderBlockColumns2BindingImpl;
import com.velviria.almanac.base.databinding.BaseBinderBlockContentRatioImgBindingImpl;
import com.velviria.almanac.base.databinding.BaseBinderBlockContentSizeImgBindingImpl;
import com.velviria.almanac.base.databinding.BaseBinderBlockGridImageBindingImpl;
import com.velviria.almanac.base.databinding.BaseBinderBlockTeacherBindingImpl;
import com.velviria.almanac.base.databinding.BaseBinderBlockTextLinkBindingImpl;
import com.velviria.almanac.base.databinding.QuatatorCardBaziBindingImpl;
import com.velviria.almanac.base.databinding.QuatatorDialogTodayLuckBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A lookup
   * result of 0 therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_BASEBINDERBLOCKCOLUMNS1 = 1;

  private static final int LAYOUT_BASEBINDERBLOCKCOLUMNS2 = 2;

  private static final int LAYOUT_BASEBINDERBLOCKCONTENTRATIOIMG = 3;

  private static final int LAYOUT_BASEBINDERBLOCKCONTENTSIZEIMG = 4;

  private static final int LAYOUT_BASEBINDERBLOCKGRIDIMAGE = 5;

  private static final int LAYOUT_BASEBINDERBLOCKTEACHER = 6;

  private static final int LAYOUT_BASEBINDERBLOCKTEXTLINK = 7;

  private static final int LAYOUT_YUNSHICARDBAZI = 8;

  private static final int LAYOUT_YUNSHIDIALOGTODAYLUCK = 9;

  /**
   * Keys are R.layout ids and values are the local numbers above. The capacity of 9 matches the
   * nine entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_binder_block_columns1, LAYOUT_BASEBINDERBLOCKCOLUMNS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_binder_block_columns2, LAYOUT_BASEBINDERBLOCKCOLUMNS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_binder_block_content_ratio_img, LAYOUT_BASEBINDERBLOCKCONTENTRATIOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_binder_block_content_size_img, LAYOUT_BASEBINDERBLOCKCONTENTSIZEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_binder_block_grid_image, LAYOUT_BASEBINDERBLOCKGRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_binder_block_teacher, LAYOUT_BASEBINDERBLOCKTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_binder_block_text_link, LAYOUT_BASEBINDERBLOCKTEXTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_card_bazi, LAYOUT_YUNSHICARDBAZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_dialog_today_luck, LAYOUT_YUNSHIDIALOGTODAYLUCK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below. They are returned in the
    // order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.modelnterface.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, which skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must have a tagged root view. An untagged view fails with RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single "_0" tag of its own layout. For example,
      // base_binder_block_teacher maps to 6, and a view tagged
      // "layout/base_binder_block_teacher_0" gets a BaseBinderBlockTeacherBindingImpl. Any other
      // tag throws IllegalArgumentException with the layout name and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEBINDERBLOCKCOLUMNS1: {
          if ("layout/base_binder_block_columns1_0".equals(tag)) {
            return new BaseBinderBlockColumns1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_columns1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKCOLUMNS2: {
          if ("layout/base_binder_block_columns2_0".equals(tag)) {
            return new BaseBinderBlockColumns2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_columns2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKCONTENTRATIOIMG: {
          if ("layout/base_binder_block_content_ratio_img_0".equals(tag)) {
            return new BaseBinderBlockContentRatioImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_content_ratio_img is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKCONTENTSIZEIMG: {
          if ("layout/base_binder_block_content_size_img_0".equals(tag)) {
            return new BaseBinderBlockContentSizeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_content_size_img is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKGRIDIMAGE: {
          if ("layout/base_binder_block_grid_image_0".equals(tag)) {
            return new BaseBinderBlockGridImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_grid_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKTEACHER: {
          if ("layout/base_binder_block_teacher_0".equals(tag)) {
            return new BaseBinderBlockTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKTEXTLINK: {
          if ("layout/base_binder_block_text_link_0".equals(tag)) {
            return new BaseBinderBlockTextLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_text_link is invalid. Received: " + tag);
        }
        case  LAYOUT_YUNSHICARDBAZI: {
          if ("layout/quatator_card_bazi_0".equals(tag)) {
            return new QuatatorCardBaziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quatator_card_bazi is invalid. Received: " + tag);
        }
        case  LAYOUT_YUNSHIDIALOGTODAYLUCK: {
          if ("layout/quatator_dialog_today_luck_0".equals(tag)) {
            return new QuatatorDialogTodayLuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quatator_dialog_today_luck is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup. Every known id either returns a binding or
    // throws above, since the switch covers all nine local numbers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map lookup returns null for an unknown tag. Unboxing that null straight into int would
    // throw, hence the check.
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 5, since no default value is passed to SparseArray.get.
    String tmpVal = BrIdNameMap.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before the lookup, because the tag is read from views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends at return
      // null. None of the nine layouts is built from a view array here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder class whose table is built when convertBrIdToString first touches it. It maps
   * binding-variable ids 0 to 5 to their names.
   */
  private static class BrIdNameMap {
    static final SparseArray<String> brIdNames;
    static {
      brIdNames = new SparseArray<String>(6);
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adapter");
      brIdNames.put(2, "bean");
      brIdNames.put(3, "data");
      brIdNames.put(4, "itemDecoration");
      brIdNames.put(5, "vm");
    }
  }

  /**
   * Holder class first loaded by getLayoutId. It holds the same nine tag and layout pairs that
   * getDataBinder checks, in the opposite direction, so the two must be kept in step.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> layoutIdByTag;
    static {
      layoutIdByTag = new HashMap<String, Integer>(9);
      layoutIdByTag.put("layout/base_binder_block_columns1_0", R.layout.base_binder_block_columns1);
      layoutIdByTag.put("layout/base_binder_block_columns2_0", R.layout.base_binder_block_columns2);
      layoutIdByTag.put("layout/base_binder_block_content_ratio_img_0", R.layout.base_binder_block_content_ratio_img);
      layoutIdByTag.put("layout/base_binder_block_content_size_img_0", R.layout.base_binder_block_content_size_img);
      layoutIdByTag.put("layout/base_binder_block_grid_image_0", R.layout.base_binder_block_grid_image);
      layoutIdByTag.put("layout/base_binder_block_teacher_0", R.layout.base_binder_block_teacher);
      layoutIdByTag.put("layout/base_binder_block_text_link_0", R.layout.base_binder_block_text_link);
      layoutIdByTag.put("layout/quatator_card_bazi_0", R.layout.quatator_card_bazi);
      layoutIdByTag.put("layout/quatator_dialog_today_luck_0", R.layout.quatator_dialog_today_luck);
    }
  }
}
