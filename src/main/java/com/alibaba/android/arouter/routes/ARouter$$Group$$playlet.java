/*
 * Fills the route map ARouter passes in with five routes of group "playlet": one fragment and four
 * activities. ARouter$$Root$$playlet maps the group name "playlet" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obraren.variant_playlet.activity.ChangePwdActivity;
import com.obraren.variant_playlet.activity.MyVideoActivity;
import com.obraren.variant_playlet.activity.VerifyOldPwdActivity;
import com.obraren.variant_playlet.activity.VideoInfoActivity;
import com.obraren.variant_playlet.fragment.PlayLetHomeFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "playlet", kept by hand in the form ARouter's annotation processor writes.
 */
public class ARouter$$Group$$playlet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Maps a field name to a TypeKind ordinal. Only the MyVideoActivity route carries it,
    // declaring mIsPwd as a boolean parameter.
    Map<String, Integer> myVideoParams = new HashMap<>();
    myVideoParams.put("mIsPwd", TypeKind.BOOLEAN.ordinal());
    // A null parameter map means the route declares no parameters.
    atlas.put("/playlet/homepage", RouteMeta.build(RouteType.FRAGMENT, PlayLetHomeFragment.class, "/playlet/homepage", "playlet", null, -1, -2147483648));
    // Keys keep the mixed case while the path given to RouteMeta.build is lower case. For example,
    // key "/playlet/myvideoActivity" goes with path "/playlet/myvideoactivity".
    atlas.put("/playlet/myvideoActivity", RouteMeta.build(RouteType.ACTIVITY, MyVideoActivity.class, "/playlet/myvideoactivity", "playlet", myVideoParams, -1, -2147483648));
    atlas.put("/playlet/verifyPwdActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyOldPwdActivity.class, "/playlet/verifypwdactivity", "playlet", null, -1, -2147483648));
    atlas.put("/playlet/changePwdActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/playlet/changepwdactivity", "playlet", null, -1, -2147483648));
    atlas.put("/playlet/videoInfoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoInfoActivity.class, "/playlet/videoinfoactivity", "playlet", null, -1, -2147483648));
  }
}
