package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.PlayletServiceImpl;

/**
 * Routes of group "variant", kept by hand in the form ARouter's annotation processor writes.
 */
public class ARouter$$Group$$variant implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/variant/IModulePlayletService", RouteMeta.build(RouteType.PROVIDER, PlayletServiceImpl.class, "/variant/imoduleplayletservice", "variant", null, -1, -2147483648));
  }
}
