/*
 * Maps this module's data-binding layouts to their generated binding classes, for nineteen
 * layouts. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked against the one tag string that
 * layout accepts before its binding class is built. getLayoutId runs the other way, from such a
 * tag string back to the resource id, and convertBrIdToString turns binding variable ids into
 * their names. The three tables are static and filled once in static initializers; the two nested
 * holder classes fill theirs only when their table is first read. collectDependencies hands the
 * data-binding runtime the mappers of other modules, so layouts not found here can be looked up
 * there.
 */
package com.velviria.almanac.qifu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.databinding.LjCoreActivityUserScoreRecordBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPluActivityGodIntroduceBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropOneBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropThreeBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaNumRecordBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaUseExplainBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityPropShopBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugQfAdapterBuddhaBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugQfAdapterBuddhaPropPayBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugWishFragmentBindingImpl;
import com.velviria.almanac.qifu.databinding.QifuFragmentGongfengBindingImpl;
import com.velviria.almanac.qifu.databinding.QifuGongfengOverdueDialogBindingImpl;
import com.velviria.almanac.qifu.databinding.QifuGongfengSucDialog2BindingImpl;
import com.velviria.almanac.qifu.databinding.QifuGongfengSucDialog3BindingImpl;
import com.velviria.almanac.qifu.databinding.QifuGongfengSucDialogBindingImpl;
import com.velviria.almanac.qifu.databinding.QifuHuanyuanSucDialogBindingImpl;
import com.velviria.almanac.qifu.databinding.QifuFragmentShangxiangBindingImpl;
import com.velviria.almanac.qifu.databinding.QifuFragmentXuyuanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this mapper knows appears in four places that must agree: a LAYOUT_ constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 19 with no gaps. They must stay above zero, because the lookup table
   * answers 0 for a layout id it does not hold, and getDataBinder reads 0 as "not this module's
   * layout".
   */
  private static final int LAYOUT_LJCOREACTIVITYUSERSCORERECORD = 1;

  private static final int LAYOUT_LJPLUACTIVITYGODINTRODUCE = 2;

  private static final int LAYOUT_LJPLUGBINDERBUDDHAPROPONE = 3;

  private static final int LAYOUT_LJPLUGBINDERBUDDHAPROPTHREE = 4;

  private static final int LAYOUT_LJPLUGQFACTIVITYBUDDHA = 5;

  private static final int LAYOUT_LJPLUGQFACTIVITYBUDDHANUMRECORD = 6;

  private static final int LAYOUT_LJPLUGQFACTIVITYBUDDHAUSEEXPLAIN = 7;

  private static final int LAYOUT_LJPLUGQFACTIVITYPROPSHOP = 8;

  private static final int LAYOUT_LJPLUGQFADAPTERBUDDHA = 9;

  private static final int LAYOUT_LJPLUGQFADAPTERBUDDHAPROPPAY = 10;

  private static final int LAYOUT_QIFUFRAGMENTGONGFENG = 11;

  private static final int LAYOUT_QIFUGONGFENGOVERDUEDIALOG = 12;

  private static final int LAYOUT_QIFUGONGFENGSUCDIALOG = 13;

  private static final int LAYOUT_QIFUGONGFENGSUCDIALOG2 = 14;

  private static final int LAYOUT_QIFUGONGFENGSUCDIALOG3 = 15;

  private static final int LAYOUT_QIFUHUANYUANSUCDIALOG = 16;

  private static final int LAYOUT_LJPLUGWISHFRAGMENT = 17;

  private static final int LAYOUT_QIFUFRAGMENTSHANGXIANG = 18;

  private static final int LAYOUT_QIFUFRAGMENTXUYUAN = 19;

  /**
   * Keys are R.layout ids and values are the local ids 1 to 17. The capacity is only the first
   * size of the table; it grows with the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put ties one R.layout id to its local id. If two layouts shared a resource id, the
    // later put would replace the earlier one, so resource ids must be distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_core_activity_user_score_record, LAYOUT_LJCOREACTIVITYUSERSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plu_activity_god_introduce, LAYOUT_LJPLUACTIVITYGODINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_binder_buddha_prop_one, LAYOUT_LJPLUGBINDERBUDDHAPROPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_binder_buddha_prop_three, LAYOUT_LJPLUGBINDERBUDDHAPROPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_qf_activity_buddha, LAYOUT_LJPLUGQFACTIVITYBUDDHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_qf_activity_buddha_num_record, LAYOUT_LJPLUGQFACTIVITYBUDDHANUMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_qf_activity_buddha_use_explain, LAYOUT_LJPLUGQFACTIVITYBUDDHAUSEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_qf_activity_prop_shop, LAYOUT_LJPLUGQFACTIVITYPROPSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_qf_adapter_buddha, LAYOUT_LJPLUGQFADAPTERBUDDHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_qf_adapter_buddha_prop_pay, LAYOUT_LJPLUGQFADAPTERBUDDHAPROPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_fragment_gongfeng, LAYOUT_QIFUFRAGMENTGONGFENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_gongfeng_overdue_dialog, LAYOUT_QIFUGONGFENGOVERDUEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_gongfeng_suc_dialog, LAYOUT_QIFUGONGFENGSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_gongfeng_suc_dialog2, LAYOUT_QIFUGONGFENGSUCDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_gongfeng_suc_dialog3, LAYOUT_QIFUGONGFENGSUCDIALOG3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_huanyuan_suc_dialog, LAYOUT_QIFUHUANYUANSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_wish_fragment, LAYOUT_LJPLUGWISHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_fragment_shangxiang, LAYOUT_QIFUFRAGMENTSHANGXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_fragment_xuyuan, LAYOUT_QIFUFRAGMENTXUYUAN);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. That null is the signal to
   * look elsewhere, not an error. For example, R.layout.qifu_fragment_gongfeng looks up to 11, the
   * tag must equal "layout/qifu_fragment_gongfeng_0", and a QifuFragmentGongfengBindingImpl is
   * then built on the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key that is absent. So any layout id not put in the static
    // block skips the whole switch and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view's tag is what ties it to a layout. An untagged view fails here with a
      // RuntimeException, before any case is tried, and a null view fails on this call.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through. Only the "_0"
      // tag is accepted for each layout. Any other tag, including one that is not a String, fails
      // the equals test and raises IllegalArgumentException quoting the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_LJCOREACTIVITYUSERSCORERECORD: {
          if("layout/lj_core_activity_user_score_record_0".equals(tag)) {
            return new LjCoreActivityUserScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_core_activity_user_score_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUACTIVITYGODINTRODUCE: {
          if("layout/lj_plu_activity_god_introduce_0".equals(tag)) {
            return new LjPluActivityGodIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plu_activity_god_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGBINDERBUDDHAPROPONE: {
          if("layout/lj_plug_binder_buddha_prop_one_0".equals(tag)) {
            return new LjPlugBinderBuddhaPropOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_binder_buddha_prop_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGBINDERBUDDHAPROPTHREE: {
          if("layout/lj_plug_binder_buddha_prop_three_0".equals(tag)) {
            return new LjPlugBinderBuddhaPropThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_binder_buddha_prop_three is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGQFACTIVITYBUDDHA: {
          if("layout/lj_plug_qf_activity_buddha_0".equals(tag)) {
            return new LjPlugQfActivityBuddhaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_qf_activity_buddha is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGQFACTIVITYBUDDHANUMRECORD: {
          if("layout/lj_plug_qf_activity_buddha_num_record_0".equals(tag)) {
            return new LjPlugQfActivityBuddhaNumRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_qf_activity_buddha_num_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGQFACTIVITYBUDDHAUSEEXPLAIN: {
          if("layout/lj_plug_qf_activity_buddha_use_explain_0".equals(tag)) {
            return new LjPlugQfActivityBuddhaUseExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_qf_activity_buddha_use_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGQFACTIVITYPROPSHOP: {
          if("layout/lj_plug_qf_activity_prop_shop_0".equals(tag)) {
            return new LjPlugQfActivityPropShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_qf_activity_prop_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGQFADAPTERBUDDHA: {
          if("layout/lj_plug_qf_adapter_buddha_0".equals(tag)) {
            return new LjPlugQfAdapterBuddhaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_qf_adapter_buddha is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGQFADAPTERBUDDHAPROPPAY: {
          if("layout/lj_plug_qf_adapter_buddha_prop_pay_0".equals(tag)) {
            return new LjPlugQfAdapterBuddhaPropPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_qf_adapter_buddha_prop_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_QIFUFRAGMENTGONGFENG: {
          if("layout/qifu_fragment_gongfeng_0".equals(tag)) {
            return new QifuFragmentGongfengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_fragment_gongfeng is invalid. Received: " + tag);
        }
        case  LAYOUT_QIFUGONGFENGOVERDUEDIALOG: {
          if("layout/qifu_gongfeng_overdue_dialog_0".equals(tag)) {
            return new QifuGongfengOverdueDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_gongfeng_overdue_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_QIFUGONGFENGSUCDIALOG: {
          if("layout/qifu_gongfeng_suc_dialog_0".equals(tag)) {
            return new QifuGongfengSucDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_gongfeng_suc_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_QIFUGONGFENGSUCDIALOG2: {
          if("layout/qifu_gongfeng_suc_dialog2_0".equals(tag)) {
            return new QifuGongfengSucDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_gongfeng_suc_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_QIFUGONGFENGSUCDIALOG3: {
          if("layout/qifu_gongfeng_suc_dialog3_0".equals(tag)) {
            return new QifuGongfengSucDialog3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_gongfeng_suc_dialog3 is invalid. Received: " + tag);
        }
        case  LAYOUT_QIFUHUANYUANSUCDIALOG: {
          if("layout/qifu_huanyuan_suc_dialog_0".equals(tag)) {
            return new QifuHuanyuanSucDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_huanyuan_suc_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGWISHFRAGMENT: {
          if("layout/lj_plug_wish_fragment_0".equals(tag)) {
            return new LjPlugWishFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_wish_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QIFUFRAGMENTSHANGXIANG: {
          if("layout/qifu_fragment_shangxiang_0".equals(tag)) {
            return new QifuFragmentShangxiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_fragment_shangxiang is invalid. Received: " + tag);
        }
        case  LAYOUT_QIFUFRAGMENTXUYUAN: {
          if("layout/qifu_fragment_xuyuan_0".equals(tag)) {
            return new QifuFragmentXuyuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_fragment_xuyuan is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every local id the table can hold has its own case, and
    // each case ends in a return or a throw.
    return null;
  }

  /**
   * Overload for a layout whose binding covers several root views. It returns null for a null or
   * empty array. For a known layout it only checks that views[0] carries a tag, and throws if it
   * does not. Because the switch has no cases, it then also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A tag such as "layout/lj_plug_wish_fragment_0"
   * yields R.layout.lj_plug_wish_fragment. A null or unknown tag yields 0, the same value the
   * layout table uses for a missing entry.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here triggers InnerLayoutIdLookup's static initializer. The Integer
    // found is unboxed on return, and the null check guards against an unboxing failure.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup. For example, 14 gives "vm" and 0 gives
   * "_all". Any id outside 0 to 14 is absent, and SparseArray.get then returns null, which is
   * passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of seven mappers on each call: the androidx base-adapters mapper and six
   * mappers from other packages. The initial capacity of 7 matches that count.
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

  /**
   * Holder class for the variable-name table. Its static block runs when sKeys is first accessed,
   * which is the first convertBrIdToString call, so the table is not built while the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds fifteen names under the keys 0 through 14, the same number as the initial capacity, so
     * the array need not grow while the static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "buddhaNumRecordAdapter");
      sKeys.put(4, "data");
      sKeys.put(5, "imgUrl");
      sKeys.put(6, "isSelect");
      sKeys.put(7, "item");
      sKeys.put(8, "itemDecoration");
      sKeys.put(9, "mAdapter");
      sKeys.put(10, "propBean");
      sKeys.put(11, "propBean1");
      sKeys.put(12, "propBean2");
      sKeys.put(13, "propBean3");
      sKeys.put(14, "vm");
    }
  }

  /**
   * Holder class for the tag-to-layout table, built on first use by getLayoutId. Its keys must
   * match the tag literals in getDataBinder character for character; otherwise a tag accepted
   * there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 16 is only a starting size. The map resizes itself as the nineteen entries below are
     * added, so the capacity sets no upper limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/lj_core_activity_user_score_record_0", R.layout.lj_core_activity_user_score_record);
      sKeys.put("layout/lj_plu_activity_god_introduce_0", R.layout.lj_plu_activity_god_introduce);
      sKeys.put("layout/lj_plug_binder_buddha_prop_one_0", R.layout.lj_plug_binder_buddha_prop_one);
      sKeys.put("layout/lj_plug_binder_buddha_prop_three_0", R.layout.lj_plug_binder_buddha_prop_three);
      sKeys.put("layout/lj_plug_qf_activity_buddha_0", R.layout.lj_plug_qf_activity_buddha);
      sKeys.put("layout/lj_plug_qf_activity_buddha_num_record_0", R.layout.lj_plug_qf_activity_buddha_num_record);
      sKeys.put("layout/lj_plug_qf_activity_buddha_use_explain_0", R.layout.lj_plug_qf_activity_buddha_use_explain);
      sKeys.put("layout/lj_plug_qf_activity_prop_shop_0", R.layout.lj_plug_qf_activity_prop_shop);
      sKeys.put("layout/lj_plug_qf_adapter_buddha_0", R.layout.lj_plug_qf_adapter_buddha);
      sKeys.put("layout/lj_plug_qf_adapter_buddha_prop_pay_0", R.layout.lj_plug_qf_adapter_buddha_prop_pay);
      sKeys.put("layout/qifu_fragment_gongfeng_0", R.layout.qifu_fragment_gongfeng);
      sKeys.put("layout/qifu_gongfeng_overdue_dialog_0", R.layout.qifu_gongfeng_overdue_dialog);
      sKeys.put("layout/qifu_gongfeng_suc_dialog_0", R.layout.qifu_gongfeng_suc_dialog);
      sKeys.put("layout/qifu_gongfeng_suc_dialog2_0", R.layout.qifu_gongfeng_suc_dialog2);
      sKeys.put("layout/qifu_gongfeng_suc_dialog3_0", R.layout.qifu_gongfeng_suc_dialog3);
      sKeys.put("layout/qifu_huanyuan_suc_dialog_0", R.layout.qifu_huanyuan_suc_dialog);
      sKeys.put("layout/lj_plug_wish_fragment_0", R.layout.lj_plug_wish_fragment);
      sKeys.put("layout/qifu_fragment_shangxiang_0", R.layout.qifu_fragment_shangxiang);
      sKeys.put("layout/qifu_fragment_xuyuan_0", R.layout.qifu_fragment_xuyuan);
    }
  }
}
