package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for UMeng's WeChat callback activity (a vendor SDK that can't be had, and a sign-in/share service
 * that is not rebuilt): it receives WeChat's answer and, with no SDK to hand it to, closes.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
