package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of this app, kept by hand in the form ARouter's annotation processor writes.
 */
public class ARouter$$Root$$playlet implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("playlet", ARouter$$Group$$playlet.class);
    routes.put("variant", ARouter$$Group$$variant.class);
  }
}
