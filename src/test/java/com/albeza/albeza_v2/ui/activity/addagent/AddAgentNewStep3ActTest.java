/*
 * Tests the product and settlement-price step of adding an agent. Before each test the
 * AddAgentInfo singleton is filled as a type-2 card holder. Helpers click inside the first team of
 * rv_list, read the intent the price screen was started with, and answer it with a price list. The
 * test itself is an Otto subscriber, registered on AppBus only around the final submit, so the
 * counter sees only that click's success event.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.BpListParentBean;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.BpListParentBean.AgentShareBean;
import com.albeza.albeza_v2.event.AddAgentSuccessEvent;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AddAgentNewStep3ActTest extends ServerTest {

    /**
     * Counts AddAgentSuccessEvent posts while registered; exactly one is expected.
     */
    private int added;

    @Subscribe
    public void onAdded(AddAgentSuccessEvent event) {
        added++;
    }

    @Before
    public void earlierSteps() {
        AddAgentInfo.getInstance().clear();
        AddAgentInfo.getInstance().setBasicInfo("赵敏", "13900004444", "330106199008084562", true, false, false);
        // Account type 2 with a holder ID number, the same kind of card the private-card step
        // saves.
        AddAgentInfo.AccountCard card = new AddAgentInfo.AccountCard();
        card.setAccountType("2");
        card.setAccountName("赵敏");
        card.setIdCardNo("330106199008084562");
        card.setAccountNo("6222020200998877662");
        card.setBankName("中国工商银行");
        card.setSubBank("中国工商银行上海市分行营业部");
        card.setAccountProvince("上海市");
        card.setAccountCity("上海市");
        card.setAccountPhone("13900004444");
        card.setCnapsNo("102290000011");
        AddAgentInfo.getInstance().setAccountCard(card);
    }

    /** The "set settlement price" row of the first team's first group. */
    private static View setPriceRow(AddAgentNewStep3Act activity) {
        ViewGroup teams = activity.findViewById(R.id.rv_list);
        return teams.getChildAt(0).findViewById(R.id.stv_morepubsettlement);
    }

    /** Ticks or unticks a product of the first team's first group. */
    private static void tick(AddAgentNewStep3Act activity, int product) {
        ViewGroup teams = activity.findViewById(R.id.rv_list);
        ListView products = teams.getChildAt(0).findViewById(R.id.clv_settlementprice);
        products.getAdapter().getView(product, null, products).findViewById(R.id.stv_agentBPName).performClick();
    }

    /** Hands back the price screen's answer: every entry of the group at this cost. */
    @SuppressWarnings("unchecked")
    private static void priceSet(AddAgentNewStep3Act activity, String cost) {
        // Must follow a click on the price row, which started SettingSettlementAct for result. The
        // group list travels in the list extra.
        ShadowActivity.IntentForResult priced = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SettingSettlementAct.class.getName(), priced.intent.getComponent().getClassName());
        List<BpListParentBean> group = (List<BpListParentBean>) priced.intent.getSerializableExtra("list");
        // Copies the first group's shares, gives each the same cost and returns them as the
        // result, so the whole group ends up at one price.
        List<AgentShareBean> shares = new ArrayList<>(group.get(0).getAgentShare());
        for (AgentShareBean share : shares) {
            share.setCost(new BigDecimal(cost));
        }
        shadowOf(activity).receiveResult(priced.intent, Activity.RESULT_OK,
                new Intent().putExtra("list", (Serializable) shares));
    }

    @Test
    public void picksProductsSetsTheirPricesAndSubmitsTheNewAgent() {
        // Agent count taken before submitting, to prove the rejected submit adds no agent.
        int agents = server.state.getAsJsonArray("subAgents").size();
        ActivityController<AddAgentNewStep3Act> screen = Robolectric.buildActivity(AddAgentNewStep3Act.class).setup();
        waitUntil(() -> ((ViewGroup) screen.get().findViewById(R.id.rv_list)).getChildCount() == 2);
        // turned while the price screen is open: the screen made again gets the price screen's answer
        setPriceRow(screen.get()).performClick();
        AddAgentNewStep3Act activity = screen.recreate().get();
        // The empty list returned under request code 100 sets no price. The recreated screen still
        // has to rebuild both teams and then refuse the submit.
        shadowOf(activity).callOnActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("list", new ArrayList<>()));
        waitUntil(() -> ((ViewGroup) activity.findViewById(R.id.rv_list)).getChildCount() == 2);
        assertEquals("提交", text(activity.findViewById(R.id.btn_next)));
        activity.findViewById(R.id.btn_next).performClick();
        waitForToast("请为已勾选的业务产品设置结算价");

        setPriceRow(activity).performClick();
        // At 0.40 the server rejects the prices: the error map gets key S1011 and the server's
        // agent list keeps its size.
        priceSet(activity, "0.40");
        activity.findViewById(R.id.btn_next).performClick();
        waitForToast("结算价设置有误，请检查后重新提交");
        assertTrue(AddAgentInfo.getInstance().getBpErrorMap().containsKey("S1011"));
        assertEquals(agents, server.state.getAsJsonArray("subAgents").size());

        // Product 1 is toggled before the price is set and toggled back afterwards. The agent
        // finally submitted carries only product 101.
        tick(activity, 1);
        setPriceRow(activity).performClick();
        priceSet(activity, "0.60");
        tick(activity, 1);
        // Registering just before the click and unregistering right after it keeps other posts out
        // of the count.
        AppBus.getInstance().register(this);
        activity.findViewById(R.id.btn_next).performClick();
        waitForToast("新增代理商成功");
        AppBus.getInstance().unregister(this);
        assertEquals(1, added);
        assertTrue(activity.isFinishing());
        // After the success, isShowSettle in the shared AddAgentInfo is false.
        assertFalse(AddAgentInfo.getInstance().isShowSettle());
        // The newest server agent carries the phone from the basic info and a single product at
        // cost 0.60.
        JsonObject agent = newestSubAgent();
        assertEquals("13900004444", agent.getAsJsonObject("agentInfo").get("mobilephone").getAsString());
        assertEquals(1, agent.getAsJsonArray("bpList").size());
        assertEquals("101", agent.getAsJsonArray("bpList").get(0).getAsJsonObject().get("bpId").getAsString());
        assertEquals("0.60", agent.getAsJsonArray("bpList").get(0).getAsJsonObject()
                .getAsJsonArray("agentShare").get(0).getAsJsonObject().get("cost").getAsString());
    }
}
