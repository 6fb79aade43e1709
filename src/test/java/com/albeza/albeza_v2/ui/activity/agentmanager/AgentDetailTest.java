package com.albeza.albeza_v2.ui.activity.agentmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2_szb.R;
import com.allen.library.SuperTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The agent detail screen's setting: opening it, its tabs and their rows, edit mode, the screens its rows open,
 * and what the server holds of a sub-agent. On a tall screen, where each tab shows all its rows.
 */
@Config(qualifiers = "h1600dp")
public abstract class AgentDetailTest extends ServerTest {

    protected AgentManagerDetailInfoAct open(String agentNo) {
        AgentManagerDetailInfoAct activity = Robolectric.buildActivity(AgentManagerDetailInfoAct.class,
                new Intent().putExtra("agentNo", agentNo)).setup().get();
        waitUntil(() -> activity.getFragmentManager().findFragmentByTag("tab0") != null
                && activity.getFragmentManager().findFragmentByTag("tab0").getView() != null);
        return activity;
    }

    protected static View tab(AgentManagerDetailInfoAct activity, int index) {
        return activity.getFragmentManager().findFragmentByTag("tab" + index).getView();
    }

    /** Shows the tab with this title. */
    protected static View showTab(AgentManagerDetailInfoAct activity, int index, String title) {
        findText(activity.findViewById(R.id.tab_layout), title).performClick();
        waitUntil(() -> tab(activity, index).isShown());
        return tab(activity, index);
    }

    /** The shown row whose left text is this. */
    protected static SuperTextView row(View root, String left) {
        return (SuperTextView) find(root, v -> v instanceof SuperTextView && v.isShown()
                && left.equals(((SuperTextView) v).getLeftTextView().getText().toString()));
    }

    protected static void click(View root, String left) {
        row(root, left).performClick();
    }

    /** Switches the screen to edit mode. */
    protected static void edit(AgentManagerDetailInfoAct activity) {
        activity.findViewById(R.id.btn_ok_confirm).performClick();
        assertEquals("提交", text(activity.findViewById(R.id.btn_ok_confirm)));
        waitUntil(() -> tab(activity, 0) != null && row(tab(activity, 0), "传统POS优享版") != null);
    }

    /** Starts the screen that the activity started last, with its intent, as the platform would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static String message(Dialog dialog) {
        return text(dialog.findViewById(R.id.lib_dialog_message));
    }

    /** The server's sub-agent of this number. */
    protected JsonObject subAgent(String agentNo) {
        for (JsonElement agent : server.state.getAsJsonArray("subAgents")) {
            if (agent.getAsJsonObject().getAsJsonObject("agentInfo").get("agentNo").getAsString().equals(agentNo)) {
                return agent.getAsJsonObject();
            }
        }
        return null;
    }
}
