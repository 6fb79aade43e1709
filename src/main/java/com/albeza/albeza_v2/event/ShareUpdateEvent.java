package com.albeza.albeza_v2.event;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;

import java.util.List;

/** The settlement prices of a group of products were changed: the group at this position and number takes them. */
public class ShareUpdateEvent {

    private final int position;
    private final String groupNo;
    private final List<AgentDetailEditInfo2.DataBean.BpListBean> bpList;

    public ShareUpdateEvent(int position, String groupNo, List<AgentDetailEditInfo2.DataBean.BpListBean> bpList) {
        this.position = position;
        this.groupNo = groupNo;
        this.bpList = bpList;
    }

    public int getPosition() {
        return position;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public List<AgentDetailEditInfo2.DataBean.BpListBean> getBpList() {
        return bpList;
    }
}
