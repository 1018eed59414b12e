/*
 * Maps layout ids to data binding classes for this module's fourteen bound layouts, following the
 * androidx DataBinderMapper contract. In getDataBinder a layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 14. The switch then uses that number to
 * pick the binding class, after checking that the root view's tag names the same layout.
 * getLayoutId goes the other way, from a tag string to a layout id, through LayoutTagLookup, and
 * convertBrIdToString turns binding variable ids into names through BrIdNameLookup. The three
 * tables are filled once in static initializers and this class only reads them afterwards, so they
 * must be kept in step.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorGarratixCardItemBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorLiunianLiuyueBinderBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorLiunianLiuyueBinderItemBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorTodayCardItemBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorTopBannerItemBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorTopMessageItemBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityVipBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderMingpanBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderVipProductBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanQuatatorActivityMainBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ZwFragmentQuatatorBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanHomeLiuyueItemBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanTopUserQuatatorItemBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanLayoutItemContactBindingImpl;

/**
 * Holds no instance state; every method reads only the static tables or builds new objects, so any
 * instance behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this module does not own. Each value must stay unique and
   * have its own case in the switch. Constant names do not always spell the layout they stand for;
   * only the put calls below decide the pairing.
   */
  private static final int LAYOUT_YUNSHILINGQIANCARDITEM = 1;

  private static final int LAYOUT_YUNSHILIUNIANLIUYUEBINDER = 2;

  private static final int LAYOUT_YUNSHILIUNIANLIUYUEBINDERITEM = 3;

  private static final int LAYOUT_YUNSHITODAYCARDITEM = 4;

  private static final int LAYOUT_YUNSHITOPBANNERITEM = 5;

  private static final int LAYOUT_YUNSHITOPMESSAGEITEM = 6;

  private static final int LAYOUT_ZIWEIACTIVITYVIP = 7;

  private static final int LAYOUT_ZIWEIBINDERMINGPAN = 8;

  private static final int LAYOUT_ZIWEIBINDERVIPPRODUCT = 9;

  private static final int LAYOUT_ZIWEIYUNSHIACTIVITYMAIN = 10;

  private static final int LAYOUT_ZWFRAGMENTYUNSHI = 11;

  private static final int LAYOUT_ELREVANHOMELIUYUEITEM = 12;

  private static final int LAYOUT_ELREVANTOPUSERQUATATORITEM = 13;

  private static final int LAYOUT_ELREVANLAYOUTITEMCONTACT = 14;

  /**
   * Keys are layout ids and values are the local numbers above. The constructor argument only
   * sizes the array at first; it grows to hold all fourteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Adding a layout takes three matching edits: a constant and an entry here, a case in
    // getDataBinder, and a tag entry in LayoutTagLookup. Without the first two, getDataBinder
    // returns null for that layout; without the last, getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_garratix_card_item, LAYOUT_YUNSHILINGQIANCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_liunian_liuyue_binder, LAYOUT_YUNSHILIUNIANLIUYUEBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_liunian_liuyue_binder_item, LAYOUT_YUNSHILIUNIANLIUYUEBINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_today_card_item, LAYOUT_YUNSHITODAYCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_top_banner_item, LAYOUT_YUNSHITOPBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_top_message_item, LAYOUT_YUNSHITOPMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elrevan_activity_vip, LAYOUT_ZIWEIACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elrevan_binder_mingpan, LAYOUT_ZIWEIBINDERMINGPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elrevan_binder_vip_product, LAYOUT_ZIWEIBINDERVIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elrevan_quatator_activity_main, LAYOUT_ZIWEIYUNSHIACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zw_fragment_quatator, LAYOUT_ZWFRAGMENTYUNSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elrevan_home_liuyue_item, LAYOUT_ELREVANHOMELIUYUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elrevan_top_user_quatator_item, LAYOUT_ELREVANTOPUSERQUATATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elrevan_layout_item_contact, LAYOUT_ELREVANLAYOUTITEMCONTACT);
  }

  /**
   * Returns nine mappers for other libraries, built as new instances on every call, since this
   * class keeps no list of its own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.modelnterface.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.fate.ziweicore.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.independent.base.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads BrIdNameLookup, so 7 gives "vm", while an id outside 0 to 7 is absent and
   * SparseArray.get returns null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNameLookup.idToName.get(id);
  }

  /**
   * Returns the binding for a known layout, throws if the root's tag is missing or wrong, and
   * returns null for any other layout id. Example: an id not in INTERNAL_LAYOUT_ID_LOOKUP yields
   * 0, skips the if, and reaches the final return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout requires a tagged root, so a null tag throws here before any
      // layout-specific check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag string for its own layout. A view tagged for
        // another layout, or carrying a tag that is not a String, fails equals and gets an
        // IllegalArgumentException naming the layout and the tag received.
        case  LAYOUT_YUNSHILINGQIANCARDITEM: {
          if ("layout/quatator_garratix_card_item_0".equals(tag)) {
            return new QuatatorGarratixCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quatator_garratix_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_YUNSHILIUNIANLIUYUEBINDER: {
          if ("layout/quatator_liunian_liuyue_binder_0".equals(tag)) {
            return new QuatatorLiunianLiuyueBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quatator_liunian_liuyue_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_YUNSHILIUNIANLIUYUEBINDERITEM: {
          if ("layout/quatator_liunian_liuyue_binder_item_0".equals(tag)) {
            return new QuatatorLiunianLiuyueBinderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quatator_liunian_liuyue_binder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_YUNSHITODAYCARDITEM: {
          if ("layout/quatator_today_card_item_0".equals(tag)) {
            return new QuatatorTodayCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quatator_today_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_YUNSHITOPBANNERITEM: {
          if ("layout/quatator_top_banner_item_0".equals(tag)) {
            return new QuatatorTopBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quatator_top_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_YUNSHITOPMESSAGEITEM: {
          if ("layout/quatator_top_message_item_0".equals(tag)) {
            return new QuatatorTopMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quatator_top_message_item is invalid. Received: " + tag);
        }
        // Which layout this case handles is fixed by the put for elrevan_activity_vip in the
        // static block, not by the constant's name.
        case  LAYOUT_ZIWEIACTIVITYVIP: {
          if ("layout/elrevan_activity_vip_0".equals(tag)) {
            return new ElrevanActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elrevan_activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIWEIBINDERMINGPAN: {
          if ("layout/elrevan_binder_mingpan_0".equals(tag)) {
            return new ElrevanBinderMingpanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elrevan_binder_mingpan is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIWEIBINDERVIPPRODUCT: {
          if ("layout/elrevan_binder_vip_product_0".equals(tag)) {
            return new ElrevanBinderVipProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elrevan_binder_vip_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIWEIYUNSHIACTIVITYMAIN: {
          if ("layout/elrevan_quatator_activity_main_0".equals(tag)) {
            return new ElrevanQuatatorActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elrevan_quatator_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ZWFRAGMENTYUNSHI: {
          if ("layout/zw_fragment_quatator_0".equals(tag)) {
            return new ZwFragmentQuatatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zw_fragment_quatator is invalid. Received: " + tag);
        }
        case  LAYOUT_ELREVANHOMELIUYUEITEM: {
          if ("layout/elrevan_home_liuyue_item_0".equals(tag)) {
            return new ElrevanHomeLiuyueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elrevan_home_liuyue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ELREVANTOPUSERQUATATORITEM: {
          if ("layout/elrevan_top_user_quatator_item_0".equals(tag)) {
            return new ElrevanTopUserQuatatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elrevan_top_user_quatator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ELREVANLAYOUTITEMCONTACT: {
          if ("layout/elrevan_layout_item_contact_0".equals(tag)) {
            return new ElrevanLayoutItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elrevan_layout_item_contact is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids; every local number the table can return, 1 to 14, has a
    // case that either returns or throws.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag back to its layout id, with 0 for a
   * null or unknown tag. Example: "layout/elrevan_binder_mingpan_0" yields the id stored for
   * elrevan_binder_mingpan, and "layout/other_0" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores Integer objects, so a miss comes back as null and is turned into 0 here;
    // returning tmpVal straight into the int result would throw NullPointerException on unboxing.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout built from several root views. It returns null for a null or empty array,
   * and for a known layout it still requires a tag on the first view. No layout here has a case
   * for several roots, so it returns null even when that tag is present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tag strings to layout ids, read by getLayoutId. Each key must equal the string the matching
   * case in getDataBinder compares against, or the two directions disagree about a layout.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(11);

    static {
      tagToLayoutId.put("layout/quatator_garratix_card_item_0", R.layout.quatator_garratix_card_item);
      tagToLayoutId.put("layout/quatator_liunian_liuyue_binder_0", R.layout.quatator_liunian_liuyue_binder);
      tagToLayoutId.put("layout/quatator_liunian_liuyue_binder_item_0", R.layout.quatator_liunian_liuyue_binder_item);
      tagToLayoutId.put("layout/quatator_today_card_item_0", R.layout.quatator_today_card_item);
      tagToLayoutId.put("layout/quatator_top_banner_item_0", R.layout.quatator_top_banner_item);
      tagToLayoutId.put("layout/quatator_top_message_item_0", R.layout.quatator_top_message_item);
      tagToLayoutId.put("layout/elrevan_activity_vip_0", R.layout.elrevan_activity_vip);
      tagToLayoutId.put("layout/elrevan_binder_mingpan_0", R.layout.elrevan_binder_mingpan);
      tagToLayoutId.put("layout/elrevan_binder_vip_product_0", R.layout.elrevan_binder_vip_product);
      tagToLayoutId.put("layout/elrevan_quatator_activity_main_0", R.layout.elrevan_quatator_activity_main);
      tagToLayoutId.put("layout/zw_fragment_quatator_0", R.layout.zw_fragment_quatator);
      tagToLayoutId.put("layout/elrevan_home_liuyue_item_0", R.layout.elrevan_home_liuyue_item);
      tagToLayoutId.put("layout/elrevan_top_user_quatator_item_0", R.layout.elrevan_top_user_quatator_item);
      tagToLayoutId.put("layout/elrevan_layout_item_contact_0", R.layout.elrevan_layout_item_contact);
    }
  }

  /**
   * Binding variable ids and their names, read by convertBrIdToString. The ids run without gaps
   * from 0 to 7, and the capacity of 8 matches the entry count.
   */
  private static class BrIdNameLookup {
    static final SparseArray<String> idToName = new SparseArray<String>(8);

    static {
      idToName.put(0, "_all");
      idToName.put(1, "adapter");
      idToName.put(2, "bean");
      idToName.put(3, "data");
      idToName.put(4, "itemDecoration");
      idToName.put(5, "pageAdapter");
      idToName.put(6, "productAdapter");
      idToName.put(7, "vm");
    }
  }
}
