/*
 * Creates the generated binding object for each of this module's five layouts when data binding
 * needs one for a view. getDataBinder turns an R.layout ID into a local code from 1 to 5 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the same layout and
 * constructs the matching BindingImpl. getLayoutId runs the other way, from tag to R.layout ID.
 * collectDependencies lists the mappers of other modules so that layouts and IDs not found here
 * can be resolved there.
 */
package com.velviria.almanac.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.health.databinding.AlcHealthListviewBindingImpl;
import com.velviria.almanac.health.databinding.AlcItemHealthCardBindingImpl;
import com.velviria.almanac.health.databinding.AlcItemHealthTitleBindingImpl;
import com.velviria.almanac.health.databinding.AlcItemSolarTermsHealthBindingImpl;
import com.velviria.almanac.health.databinding.AlcItemSolarTermsHealthChildBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ALCHEALTHLISTVIEW = 1;

  private static final int LAYOUT_ALCITEMHEALTHCARD = 2;

  private static final int LAYOUT_ALCITEMHEALTHTITLE = 3;

  private static final int LAYOUT_ALCITEMSOLARTERMSHEALTH = 4;

  private static final int LAYOUT_ALCITEMSOLARTERMSHEALTHCHILD = 5;

  /**
   * Key is the R.layout ID and value is the local code; capacity 5 matches the five entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_health_listview, LAYOUT_ALCHEALTHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_item_health_card, LAYOUT_ALCITEMHEALTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_item_health_title, LAYOUT_ALCITEMHEALTHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_item_solar_terms_health, LAYOUT_ALCITEMSOLARTERMSHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_item_solar_terms_health_child, LAYOUT_ALCITEMSOLARTERMSHEALTHCHILD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the local codes start at 1. Any
    // layout not listed here yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the layout marker string; a view with no tag cannot be matched and
      // fails at once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALCHEALTHLISTVIEW: {
          // The tag must equal this exact string. A view inflated for this layout ID but carrying
          // any other tag is rejected with IllegalArgumentException rather than bound to the wrong
          // class. Each case below repeats the same check.
          if ("layout/alc_health_listview_0".equals(tag)) {
            return new AlcHealthListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_health_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCITEMHEALTHCARD: {
          if ("layout/alc_item_health_card_0".equals(tag)) {
            return new AlcItemHealthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_item_health_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCITEMHEALTHTITLE: {
          if ("layout/alc_item_health_title_0".equals(tag)) {
            return new AlcItemHealthTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_item_health_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCITEMSOLARTERMSHEALTH: {
          if ("layout/alc_item_solar_terms_health_0".equals(tag)) {
            return new AlcItemSolarTermsHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_item_solar_terms_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCITEMSOLARTERMSHEALTHCHILD: {
          if ("layout/alc_item_solar_terms_health_child_0".equals(tag)) {
            return new AlcItemSolarTermsHealthChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_item_solar_terms_health_child is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This variant serves layouts whose root is several views; a null or empty array yields null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed layout with a tagged first view still reaches the
      // null return. Only a missing tag on views[0] throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in LayoutTagLookup both give 0, the same not-found value the layout
    // lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID other than 0 to 5, so callers may receive null.
    String tmpVal = BindingNameLookup.names.get(localId);
    return tmpVal;
  }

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

  private static class BindingNameLookup {
    /**
     * These are local variable IDs 0 to 5 for the six names this module's layouts use; they do not
     * follow the BindingIds numbering.
     */
    static final SparseArray<String> names = new SparseArray<String>(6);
    static {
      names.put(0, "_all");
      names.put(1, "adapter");
      names.put(2, "bean");
      names.put(3, "data");
      names.put(4, "itemDecoration");
      names.put(5, "vm");

    }
  }

  private static class LayoutTagLookup {
    /**
     * This table is the inverse of the tag checks in getDataBinder. Each key must equal the tag
     * tested there for the same layout, or getLayoutId and getDataBinder would disagree.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(5);

    static {
      layoutIds.put("layout/alc_health_listview_0", R.layout.alc_health_listview);
      layoutIds.put("layout/alc_item_health_card_0", R.layout.alc_item_health_card);
      layoutIds.put("layout/alc_item_health_title_0", R.layout.alc_item_health_title);
      layoutIds.put("layout/alc_item_solar_terms_health_0", R.layout.alc_item_solar_terms_health);
      layoutIds.put("layout/alc_item_solar_terms_health_child_0", R.layout.alc_item_solar_terms_health_child);
    }
  }
}
