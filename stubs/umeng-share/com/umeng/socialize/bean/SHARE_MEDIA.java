// Stand-in for Umeng share (com.umeng.socialize), written from the app's callers: the share targets the
// app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
