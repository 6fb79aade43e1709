/*
 * Checks through the package manager that the WeChat entry activity is exported so another app can
 * start it, and that the activity is already finishing right after setup.
 */
package com.albeza.albeza_v2_szb.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void weChatCanStartTheEntryWhichHandsOnItsAnswer() throws Exception {
        ActivityInfo entry = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class), 0);
        assertTrue(entry.exported);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
