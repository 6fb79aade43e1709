package com.albeza.albeza_v2.event;

/** A new sub-agent was added: the agent lists reload. */
public class AddAgentSuccessEvent {
}
