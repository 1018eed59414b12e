/*
 * Registers two groups for one module, "feature_module" and "quatator"; each is bound to its own
 * group class, whose routes are read when that group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$feature_module implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("feature_module", ARouter$$Group$$feature_module.class);
    routes.put("quatator", ARouter$$Group$$quatator.class);
  }
}
