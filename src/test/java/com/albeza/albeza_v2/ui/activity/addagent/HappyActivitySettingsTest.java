/*
 * Tests the two activity-settings screens used while adding an agent. Each is started with one of
 * the signed-in agent's own activity beans, read from the server. Values above that agent's limits
 * are refused with a shared toast and per-field error tips. Accepted values finish the screen with
 * RESULT_OK and return the edited bean in the same Serializable_obj extra.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.HappyBackParentBean;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view.SuperLabelEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;

/** One activity's settings for a new agent, checked by the server against the signed-in agent's own. */
public class HappyActivitySettingsTest extends ServerTest {

    /**
     * Starts a settings screen with the bean under Serializable_obj and intent_flag set to
     * activity, the same pair the happy-back step sends.
     */
    private static <A extends Activity> A start(Class<A> screen, Serializable activity) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("Serializable_obj", activity).putExtra("intent_flag", "activity");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((SuperLabelEditText) activity.findViewById(id)).setEditContent(text);
    }

    @Test
    public void setsAHappyBackActivity() {
        // The agent's third own happy-back entry opens with a 40.00 cash back and shows ll_view4.
        HappyBackParentBean own = own("happyBackParent", HappyBackParentBean.class).get(2);
        AddAgentHappyBackSettingAct activity = start(AddAgentHappyBackSettingAct.class, own);
        assertEquals("40.00", ((SuperLabelEditText) activity.findViewById(R.id.slet_return_amount)).getEditContent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_view4).getVisibility());
        type(activity, R.id.slet_return_amount, "");
        activity.findViewById(R.id.btn_ok_confirm).performClick();
        // An empty cash back is refused with a prompt toast.
        waitForToast("请输入返现金额");

        type(activity, R.id.slet_return_amount, "45.00");
        type(activity, R.id.stv_merchantActiveOneRewardAmount, "12.00");
        activity.findViewById(R.id.btn_ok_confirm).performClick();
        // 45.00 is over the 40.00 cap and 12.00 is over the 10.00 active-merchant cap, so each
        // field gets its own error tip under the shared toast.
        waitForToast("活动参数设置有误，请检查后重新提交");
        assertEquals("返现金额不能高于40.00", text(activity.findViewById(R.id.tv_errortips1)));
        assertEquals("活跃商一次奖励不能高于10.00", text(activity.findViewById(R.id.tv_errortips4)));

        type(activity, R.id.slet_return_amount, "35.00");
        type(activity, R.id.stv_merchantActiveOneRewardAmount, "9.00");
        // 35.00 and 9.00 fit under both caps, so the screen finishes.
        activity.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        HappyBackParentBean set = (HappyBackParentBean) shadowOf(activity).getResultIntent().getSerializableExtra("Serializable_obj");
        // The returned bean is flagged edited and carries the 35.00.
        assertTrue(set.isEdited());
        assertEquals("35.00", set.getCashBackAmount().toPlainString());
    }

    @Test
    public void setsANewHappyGiveActivity() {
        NewHappyGiveParentBean own = own("newHappyGiveParent", NewHappyGiveParentBean.class).get(0);
        AddAgentHappyGiveSettingAct activity = start(AddAgentHappyGiveSettingAct.class, own);
        // This entry shows the oneRewardAmount field and hides the threeRewardAmount field.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.slet_oneRewardAmount).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.slet_threeRewardAmount).getVisibility());
        type(activity, R.id.slet_oneRewardAmount, "31.00");
        activity.findViewById(R.id.btn_ok_confirm).performClick();
        // 31.00 in the one-reward field is over the agent's own limit and shows error tip 3.
        waitForToast("活动参数设置有误，请检查后重新提交");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_errortips3).getVisibility());

        type(activity, R.id.slet_oneRewardAmount, "25.00");
        // The value typed into slet_return_scale comes back as the bean's tax rate.
        type(activity, R.id.slet_return_scale, "5");
        activity.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil(activity::isFinishing);
        NewHappyGiveParentBean set = (NewHappyGiveParentBean) shadowOf(activity).getResultIntent().getSerializableExtra("Serializable_obj");
        assertEquals("25.00", set.getOneRewardAmount().toPlainString());
        assertEquals("5", set.getTaxRate().toPlainString());
    }
}
