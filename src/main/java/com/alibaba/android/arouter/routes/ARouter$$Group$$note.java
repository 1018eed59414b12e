/*
 * Registers the "note" group into the route table that ARouter passes in: nine activity routes
 * under "/note/act/" and one provider route for NoteServiceProvider. Each line pairs a lowercase
 * path, used both as the map key and as the stored path, with its destination class. The remaining
 * arguments are the same on every line. All keys are distinct, so no entry replaces another within
 * this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.note.NotesMainActivity;
import com.velviria.almanac.note.NoteServiceProvider;
import com.velviria.almanac.note.activity.BianQianAddActivity;
import com.velviria.almanac.note.activity.BianQianDetailActivity;
import com.velviria.almanac.note.activity.JieRiActivity;
import com.velviria.almanac.note.activity.LabelActivity;
import com.velviria.almanac.note.activity.NotesSearchActivity;
import com.velviria.almanac.note.activity.RiChengHistroyActivity;
import com.velviria.almanac.note.activity.RichengActivity;
import com.velviria.almanac.note.activity.RichengAddActivity;

import java.util.Map;

public class ARouter$$Group$$note implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/note/act/addbianqian", RouteMeta.build(RouteType.ACTIVITY, BianQianAddActivity.class, "/note/act/addbianqian", "note", null, -1, Integer.MIN_VALUE));
    // "addricheng" opens RichengAddActivity. Further down, "richeng" opens RichengActivity and
    // "richenghistroy" opens RiChengHistroyActivity.
    atlas.put("/note/act/addricheng", RouteMeta.build(RouteType.ACTIVITY, RichengAddActivity.class, "/note/act/addricheng", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/bianqiandetail", RouteMeta.build(RouteType.ACTIVITY, BianQianDetailActivity.class, "/note/act/bianqiandetail", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/jieridetail", RouteMeta.build(RouteType.ACTIVITY, JieRiActivity.class, "/note/act/jieridetail", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/label", RouteMeta.build(RouteType.ACTIVITY, LabelActivity.class, "/note/act/label", "note", null, -1, Integer.MIN_VALUE));
    // "notemain" opens NotesMainActivity, which sits in the package root rather than the activity
    // subpackage. The route resolves the same way either way.
    atlas.put("/note/act/notemain", RouteMeta.build(RouteType.ACTIVITY, NotesMainActivity.class, "/note/act/notemain", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/notesearch", RouteMeta.build(RouteType.ACTIVITY, NotesSearchActivity.class, "/note/act/notesearch", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/richeng", RouteMeta.build(RouteType.ACTIVITY, RichengActivity.class, "/note/act/richeng", "note", null, -1, Integer.MIN_VALUE));
    // The key is spelled "richenghistroy", matching the class name, and lookups compare exact
    // strings, so callers must use that spelling.
    atlas.put("/note/act/richenghistroy", RouteMeta.build(RouteType.ACTIVITY, RiChengHistroyActivity.class, "/note/act/richenghistroy", "note", null, -1, Integer.MIN_VALUE));
    // This is a provider route. Navigating to this path yields a NoteServiceProvider instance,
    // which ARouter creates and initialises on first use and then reuses.
    atlas.put("/note/service/main", RouteMeta.build(RouteType.PROVIDER, NoteServiceProvider.class, "/note/service/main", "note", null, -1, Integer.MIN_VALUE));
  }
}
