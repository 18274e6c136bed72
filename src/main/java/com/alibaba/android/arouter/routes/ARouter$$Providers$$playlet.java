package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.PlayletServiceImpl;

/**
 * Providers of this app by interface name, kept by hand in the form ARouter's annotation processor writes.
 */
public class ARouter$$Providers$$playlet implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("unnamed.PlayletService", RouteMeta.build(RouteType.PROVIDER, PlayletServiceImpl.class, "/variant/IModulePlayletService", "variant", null, -1, -2147483648));
  }
}
