/*
 * Lists one provider for lookup by interface name: "app.note2.NoteService" resolves to
 * NoteServiceProvider, routed at /note/service/main in group "note".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import com.velviria.almanac.note.NoteServiceProvider;

public class ARouter$$Providers$$note implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("app.note2.NoteService", RouteMeta.build(RouteType.PROVIDER, NoteServiceProvider.class, "/note/service/main", "note", null, -1, Integer.MIN_VALUE));
  }
}
