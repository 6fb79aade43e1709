/*
 * Tests the income screen: balances, the trend chart and its range switch, pull-to-refresh, and
 * the withdrawal buttons. start() waits until the profit account and today's income have both
 * loaded from the server. The chart is read through its content description, a comma-separated
 * text with one piece per point: 7 for the daily view and 6 for the half-year monthly view. Tests
 * that change the agent in server state do it before start(), and the safe-password test also
 * signs in again so the change is picked up.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2_szb.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IncomeActTest extends ServerTest {

    private IncomeAct start() {
        IncomeAct activity = Robolectric.buildActivity(IncomeAct.class).setup().get();
        // The today-income check is needed because its text starts as 0.00, so the profit account
        // alone could be read before all values arrive.
        waitUntil(() -> text(activity.findViewById(R.id.tv_profit_account)).equals("1000.00")
                && !text(activity.findViewById(R.id.tv_today_income)).equals("0.00"));
        return activity;
    }

    private static String chart(IncomeAct activity) {
        return String.valueOf(activity.findViewById(R.id.blc_income).getContentDescription());
    }

    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        // The three events form a drag from y 100 to y 600 within 100 ms, a 500-pixel downward
        // pull that the test expects to trigger the refresh.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    @Test
    public void showsIncomeBalancesAndTrend() {
        IncomeAct activity = start();
        assertEquals("12.50", text(activity.findViewById(R.id.tv_today_income)));
        assertEquals("539.75", text(activity.findViewById(R.id.tv_total)));
        assertEquals("500.00", text(activity.findViewById(R.id.tv_activity_subsidy)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_adjust_container).getVisibility());
        assertEquals("调整账户(元)", text(activity.findViewById(R.id.tv_adjust_title)));
        assertEquals("300.00", text(activity.findViewById(R.id.tv_activity_adjust)));
        // The chart fills after the balances, so its point count is polled separately.
        waitUntil(() -> chart(activity).split(",").length == 7);
        assertTrue(chart(activity).startsWith("收入(元) 日期:"));

        activity.findViewById(R.id.tv_nearlyhalfayear).performClick();
        waitUntil(() -> chart(activity).split(",").length == 6 && chart(activity).contains("月份"));

        pullDown(activity.findViewById(R.id.refreshLayout));
        // A refresh returns the chart to the daily view of 7 points.
        waitUntil(() -> chart(activity).split(",").length == 7 && chart(activity).contains("日期"));
    }

    @Test
    public void opensTheWithdrawalOfTheChosenAccount() {
        IncomeAct activity = start();
        activity.findViewById(R.id.btn_adjust_tx).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithDrawAct.class.getName(), intent.getComponent().getClassName());
        // The adjust account's withdrawal is opened with select_key 3 and the account's title.
        assertEquals("3", intent.getStringExtra("select_key"));
        assertEquals("调整账户", intent.getStringExtra("titleContent"));
    }

    @Test
    public void showsWhyWithdrawalIsClosed() {
        server.state.getAsJsonObject("agent").addProperty("withdraw_switch", "0");
        IncomeAct activity = start();
        activity.findViewById(R.id.btn_profit_tx).performClick();
        waitForToast("提现功能维护中，请稍后再试");
        // With withdraw_switch at 0, the tap only shows a toast and no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void asksForSafeSetupFirst() {
        server.state.getAsJsonObject("agent").addProperty("is_safe_password", true);
        signIn();
        IncomeAct activity = start();
        activity.findViewById(R.id.btn_activity_tx).performClick();
        assertTrue(latestDialog().isShowing());
        assertEquals("为了您的资金安全，请先完成安全设置后再进行提现。",
                text(latestDialog().findViewById(R.id.lib_dialog_message)));
    }
}
