package com.albeza.albeza_v2.bean;

/** One team of business products of an agent's details. */
public class BPListBeanGroup2 extends TeamGroup<AgentDetailEditInfo2.DataBean.BpListDetailBean, AgentDetailEditInfo2.DataBean.BpListBean> {
}
