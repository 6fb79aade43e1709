/*
 * Wires the new-happy-give beans into the generic check state. The key joins team id, group number
 * and activity type number with dashes, so team 7, group 2 and type 3 give "7-2-3". The supplier
 * reads the cache's new-happy-give map each time a row's action label is chosen.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.NewHappyGiveBean;
import com.albeza.albeza_v2.bean.NewHappyGiveGroup2;
import com.albeza.albeza_v2.util.AgentInfoCache;

/** The new-happy-give activities a sub-agent may be given, to tick and set. */
public class NewHappyGiveCheckState extends ActivityCheckState<NewHappyGiveGroup2, NewHappyGiveBean> {

    public interface OnCheckListener extends ActivityCheckState.OnCheckListener<NewHappyGiveBean> {
    }

    public NewHappyGiveCheckState(Context context) {
        super(context, NewHappyGiveGroup2::getStringListParentMap, NewHappyGiveBean::getActivityTypeName,
                item -> String.format("%s-%s-%s", item.getTeamId(), item.getGroupNo(), item.getActivityTypeNo()),
                NewHappyGiveBean::getLockStatus, () -> AgentInfoCache.getInstance().getNewHappyGiveMap());
    }

    public void setOnCheckListener(OnCheckListener listener) {
        setListener(listener);
    }
}
