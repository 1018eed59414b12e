package com.velviria.almanac.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.widget.databinding.AlcFragmentWidgetCalendarBindingImpl;
import com.velviria.almanac.widget.databinding.AlcFragmentWidgetItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ALCFRAGMENTWIDGETCALENDAR = 1;

  private static final int LAYOUT_ALCFRAGMENTWIDGETITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.widget.R.layout.alc_fragment_widget_calendar, LAYOUT_ALCFRAGMENTWIDGETCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.widget.R.layout.alc_fragment_widget_item, LAYOUT_ALCFRAGMENTWIDGETITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALCFRAGMENTWIDGETCALENDAR: {
          if("layout/alc_fragment_widget_calendar_0".equals(tag)) {
            return new AlcFragmentWidgetCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_fragment_widget_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCFRAGMENTWIDGETITEM: {
          if("layout/alc_fragment_widget_item_0".equals(tag)) {
            return new AlcFragmentWidgetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_fragment_widget_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrNameLookup.brNamesById.get(localId);
  }

  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIdsByTag;

    static {
      layoutIdsByTag = new HashMap<String, Integer>(2);
      layoutIdsByTag.put("layout/alc_fragment_widget_calendar_0", com.velviria.almanac.widget.R.layout.alc_fragment_widget_calendar);
      layoutIdsByTag.put("layout/alc_fragment_widget_item_0", com.velviria.almanac.widget.R.layout.alc_fragment_widget_item);
    }
  }

  private static class BrNameLookup {
    static final SparseArray<String> brNamesById = new SparseArray<String>(3);

    static {
      brNamesById.put(0, "_all");
      brNamesById.put(1, "adapter");
      brNamesById.put(103, "vm");
    }
  }
}
