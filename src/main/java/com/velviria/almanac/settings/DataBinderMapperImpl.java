/*
 * Links the settings module's data-binding layouts to their generated binding classes. A layout id
 * from R.layout is first turned into a local number from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP.
 * That number picks a case, and the view's tag must equal "layout/<name>_0" before the matching
 * Impl class is built. Ids from other modules give null, leaving them to the mappers that
 * collectDependencies returns. getLayoutId and convertBrIdToString answer the reverse lookups from
 * two lazily loaded tables.
 */
package com.velviria.almanac.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.settings.databinding.AlcActivitySettingsBindingImpl;
import com.velviria.almanac.settings.databinding.SettingActivityFeixingBindingImpl;
import com.velviria.almanac.settings.databinding.SettingActivityModePickerBindingImpl;
import com.velviria.almanac.settings.databinding.SettingBinderAlmanacThemeBindingImpl;
import com.velviria.almanac.settings.databinding.SettingFragmentCalendarBindingImpl;
import com.velviria.almanac.settings.databinding.SettingFragmentModePickerBindingImpl;
import com.velviria.almanac.settings.databinding.SettingItemSwitchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The settings module's mapper: its binding layouts, matched by the root tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. So 0 means
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ALCACTIVITYSETTINGS = 1;

  private static final int LAYOUT_SETTINGACTIVITYFEIXING = 2;

  private static final int LAYOUT_SETTINGACTIVITYMODEPICKER = 3;

  private static final int LAYOUT_SETTINGBINDERALMANACTHEME = 4;

  private static final int LAYOUT_SETTINGFRAGMENTCALENDAR = 5;

  private static final int LAYOUT_SETTINGFRAGMENTMODEPICKER = 6;

  private static final int LAYOUT_SETTINGITEMSWITCH = 7;

  /**
   * Sized for the seven layouts put below. A new binding layout needs an entry here, a constant, a
   * case in getDataBinder and a tag in LayoutTagLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.settings.R.layout.alc_activity_settings, LAYOUT_ALCACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.settings.R.layout.setting_activity_feixing, LAYOUT_SETTINGACTIVITYFEIXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.settings.R.layout.setting_activity_mode_picker, LAYOUT_SETTINGACTIVITYMODEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.settings.R.layout.setting_binder_almanac_theme, LAYOUT_SETTINGBINDERALMANACTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.settings.R.layout.setting_fragment_calendar, LAYOUT_SETTINGFRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.settings.R.layout.setting_fragment_mode_picker, LAYOUT_SETTINGFRAGMENTMODEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.settings.R.layout.setting_item_switch, LAYOUT_SETTINGITEMSWITCH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Returns the base-adapters mapper and the base module's mapper as dependencies, so the
    // library can also resolve their layouts and BR ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.setting_item_switch maps to 7 and reaches the last case. A layout id
    // from another module maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated from one of these layouts must carry its layout tag, so a null tag here
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALCACTIVITYSETTINGS: {
          // Only the exact tag is accepted. Any other value, such as a tag set by app code, throws
          // IllegalArgumentException with the value it received.
          if("layout/alc_activity_settings_0".equals(tag)) {
            return new AlcActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYFEIXING: {
          if("layout/setting_activity_feixing_0".equals(tag)) {
            return new SettingActivityFeixingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_feixing is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYMODEPICKER: {
          if("layout/setting_activity_mode_picker_0".equals(tag)) {
            return new SettingActivityModePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_mode_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGBINDERALMANACTHEME: {
          if("layout/setting_binder_almanac_theme_0".equals(tag)) {
            return new SettingBinderAlmanacThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_binder_almanac_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENTCALENDAR: {
          if("layout/setting_fragment_calendar_0".equals(tag)) {
            return new SettingFragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENTMODEPICKER: {
          if("layout/setting_fragment_mode_picker_0".equals(tag)) {
            return new SettingFragmentModePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_mode_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMSWITCH: {
          if("layout/setting_item_switch_0".equals(tag)) {
            return new SettingItemSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_switch is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For this module's layouts it only checks that the first view has a tag. No case builds a
      // binding from several root views, so the method always ends with null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0; a known tag gives its R.layout id.
    if (tag == null) {
      return 0;
    }
    // layoutIdsByTag is read here, which triggers LayoutTagLookup's static block on the first
    // call.
    final Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed. For example, 19 gives "data" and 1 gives
    // null.
    return BrNameLookup.brNamesById.get(localId);
  }

  /**
   * As a nested holder class, its map is built only when getLayoutId first needs it, not when the
   * mapper is loaded.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIdsByTag;

    static {
      layoutIdsByTag = new HashMap<String, Integer>(7);
      layoutIdsByTag.put("layout/alc_activity_settings_0", com.velviria.almanac.settings.R.layout.alc_activity_settings);
      layoutIdsByTag.put("layout/setting_activity_feixing_0", com.velviria.almanac.settings.R.layout.setting_activity_feixing);
      layoutIdsByTag.put("layout/setting_activity_mode_picker_0", com.velviria.almanac.settings.R.layout.setting_activity_mode_picker);
      layoutIdsByTag.put("layout/setting_binder_almanac_theme_0", com.velviria.almanac.settings.R.layout.setting_binder_almanac_theme);
      layoutIdsByTag.put("layout/setting_fragment_calendar_0", com.velviria.almanac.settings.R.layout.setting_fragment_calendar);
      layoutIdsByTag.put("layout/setting_fragment_mode_picker_0", com.velviria.almanac.settings.R.layout.setting_fragment_mode_picker);
      layoutIdsByTag.put("layout/setting_item_switch_0", com.velviria.almanac.settings.R.layout.setting_item_switch);
    }
  }

  private static class BrNameLookup {
    /**
     * Capacity 6 matches the six BR names put below. Id 0, "_all", is the entry for all
     * properties.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(6);

    static {
      brNamesById.put(0, "_all");
      brNamesById.put(2, "almanacAdapter");
      brNamesById.put(19, "data");
      brNamesById.put(54, "modeAdapter");
      brNamesById.put(79, "settingAdapter");
      brNamesById.put(103, "vm");
    }
  }
}
