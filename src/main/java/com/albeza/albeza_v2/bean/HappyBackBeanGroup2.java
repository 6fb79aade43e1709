package com.albeza.albeza_v2.bean;

/** One team of happy-back activities of an agent's details. */
public class HappyBackBeanGroup2 extends TeamGroup<AgentDetailEditInfo2.DataBean.HappyBackDetailBean, AgentDetailEditInfo2.DataBean.HappyBackBean> {
}
