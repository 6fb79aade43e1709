/*
 * Tests the web page screen, which loads a fixed address at start and reloads the web view when
 * the refresh layout refreshes. Both the back icon and the back key go through the page history,
 * and the activity finishes only once the web view can't go back. ShadowWebView counts the reload
 * and goBack calls that the test checks.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2_szb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class InformationActTest extends ServerTest {

    @Test
    public void showsThePageReloadsItAndGoesBackThroughItsHistory() {
        InformationAct activity = Robolectric.buildActivity(InformationAct.class).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.web_infor));
        assertEquals("https://teaching.example", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_back).getVisibility());

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        assertEquals(1, web.getReloadInvocations());

        // While history is available, the icon and the back key each call goBack once, for 2, and
        // the activity stays open.
        web.setCanGoBack(true);
        activity.findViewById(R.id.iv_back).performClick();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(2, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
