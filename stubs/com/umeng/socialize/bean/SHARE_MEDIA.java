// Stand-in for umeng U-Share (com.umeng.socialize; not served by any registry here; sharing is not rebuilt):
// the share platforms. NONE holds ordinal 0 because the app uses the ordinals as platform codes and keeps 0
// for "save to album" (MUMConstantServiceImpl.platformSave), so no share platform may have ordinal 0.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    NONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
