/*
 * Shows one list of an agent's new-happy-give activities, with its mode chosen by the index
 * argument given to newInstance(). Index 0 groups the activities with HappyGiveGroupAdapter and
 * opens a detail screen per tap. Other indexes put a NewHappyGiveCheckState into the static
 * checkState, whose ticks, kept as a key-to-true map, decide which activities may be set.
 * Unticking also drops the activity's entry from AgentInfoCache's new-happy-give map, and a
 * DataChangedEvent redraws the shared list.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.albeza.albeza_v2.adapter.HappyGiveGroupAdapter;
import com.albeza.albeza_v2.adapter.NewHappyGiveCheckState;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.event.DataChangedEvent;
import com.albeza.albeza_v2.util.AgentInfoCache;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import butterknife.BindView;

/**
 * The new-happy-give tab of an agent's details. Index 0 shows the agent's activities with a link to each one's
 * details; any other index shows the signed-in agent's activities to tick and set.
 */
public class NewHappyGiveFragment extends BaseMvpFragment {

    /** The ticks of the tab being edited, read by the detail screen before it saves. */
    public static NewHappyGiveCheckState checkState;

    @BindView(R.id.lv_list)
    ListView lv_list;
    private final Gson gson = new Gson();

    /**
     * This is how the arguments that initView() reads get set. Without them, getArguments() is
     * null and initView() fails.
     */
    public static NewHappyGiveFragment newInstance(int index, SuperAgentDetailEditInfo2 dataBean) {
        NewHappyGiveFragment fragment = new NewHappyGiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index_adapter", index);
        bundle.putSerializable("ser_obj_superagentdetaileditinfo", dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        SuperAgentDetailEditInfo2 dataBean = (SuperAgentDetailEditInfo2) getArguments().getSerializable("ser_obj_superagentdetaileditinfo");
        if (getArguments().getInt("index_adapter") == 0) {
            HappyGiveGroupAdapter adapter = new HappyGiveGroupAdapter(mContext);
            adapter.setCallback((groupNo, detailBean) -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("ser_obj_NewHappyGiveDetailBean", detailBean);
                goActivity("/home/NewHappyGiveDetailsAct", bundle);
            });
            adapter.setData(dataBean.getNewHappyGiveListGroups());
            lv_list.setAdapter(adapter);
            // Returns before checkState is assigned, so an index-0 tab leaves the static field as
            // it was.
            return;
        }
        // Each editing tab replaces the static state, so the last one built is the one the detail
        // screen and onDataChanged() see.
        checkState = new NewHappyGiveCheckState(mContext);
        checkState.setOnCheckListener(new NewHappyGiveCheckState.OnCheckListener() {
            @Override
            public void onItemChecked(AgentDetailEditInfo2.DataBean.NewHappyGiveBean item) {
                String key = checkState.keyOf(item);
                // Toggles the tick. remove() returns null only when the key was not ticked, and
                // then it gets ticked. Otherwise the tick is removed along with the cached
                // settings under that key.
                if (checkState.getCheckedMap().remove(key) == null) {
                    checkState.getCheckedMap().put(key, true);
                } else {
                    AgentInfoCache.getInstance().getNewHappyGiveMap().remove(key);
                }
                checkState.notifyDataSetChanged();
            }

            @Override
            public void onItemAction(String rightString, AgentDetailEditInfo2.DataBean.NewHappyGiveBean item) {
                String key = checkState.keyOf(item);
                if (!TextUtils.equals("修改活动", rightString) && !TextUtils.equals("设置活动", rightString)) {
                    return;
                }
                // A locked activity may be opened without a tick. Any other activity must be
                // ticked first.
                if (!item.getLockStatus() && !checkState.getCheckedMap().containsKey(key)) {
                    showError("请先勾选活动");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("agentNo", dataBean.getAgentInfo().getAgentNo());
                // The activity travels as Gson JSON, together with its check key and the agent's
                // number.
                bundle.putString("NewHappyGive", gson.toJson(item));
                bundle.putString("key_newhappygiveactivity", key);
                goActivity("/home/NewHappyGiveActivityAct", bundle);
            }
        });
        checkState.setData(dataBean.getNewHappyGiveParentListGroups());
        lv_list.setAdapter(checkState);
    }

    @Subscribe
    public void onDataChanged(DataChangedEvent event) {
        // checkState is static and may still be null if no editing tab has been built.
        if (checkState != null) {
            checkState.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settlementpricelist;
    }
}
