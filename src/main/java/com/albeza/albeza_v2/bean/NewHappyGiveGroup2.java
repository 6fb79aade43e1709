package com.albeza.albeza_v2.bean;

/** One team of new-happy-give activities of an agent's details. */
public class NewHappyGiveGroup2 extends TeamGroup<AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean, AgentDetailEditInfo2.DataBean.NewHappyGiveBean> {
}
