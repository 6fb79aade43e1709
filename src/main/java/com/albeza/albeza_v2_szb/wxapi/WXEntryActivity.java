package com.albeza.albeza_v2_szb.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信回调启动的activity类
 */
public class WXEntryActivity extends WXCallbackActivity {
}
