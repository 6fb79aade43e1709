/*
 * Ties the generic check state to happy-back beans. A group's items come from its parent map, and
 * a bean is locked by its lock status. The saved settings are read from AgentInfoCache on every
 * lookup, so settings saved elsewhere change a row's action label at the next bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.HappyBackBean;
import com.albeza.albeza_v2.bean.HappyBackBeanGroup2;
import com.albeza.albeza_v2.util.AgentInfoCache;

/** The happy-back activities a sub-agent may be given, to tick and set. */
public class HappyBackCheckState extends ActivityCheckState<HappyBackBeanGroup2, HappyBackBean> {

    public interface OnCheckListener extends ActivityCheckState.OnCheckListener<HappyBackBean> {
    }

    public HappyBackCheckState(Context context) {
        super(context, HappyBackBeanGroup2::getStringListParentMap, HappyBackBean::getActivityTypeName,
                item -> String.format("%s-%s-%s", item.getTeamId(), item.getGroupNo(), item.getActivityTypeNo()),
                HappyBackBean::getLockStatus, () -> AgentInfoCache.getInstance().getHappyBackMap());
    }

    public void setOnCheckListener(OnCheckListener listener) {
        setListener(listener);
    }
}
