package com.albeza.albeza_v2.event;

import com.albeza.albeza_v2.util.AgentInfoCache;

/**
 * A settings screen saved an activity of the sub-agent being edited: the lists of its activities redraw from
 * {@link AgentInfoCache}. Unticking an activity drops its saved settings, so {@link #reset()} and {@link #sync()}
 * first bring the cache's edit marks in line with the settings it still holds.
 */
public class DataChangedEvent {

    private final int type;
    private final String message;

    public DataChangedEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    /** Clears the cache's activity edit marks. */
    public void reset() {
        AgentInfoCache.getInstance().setHappyBackChanged(false);
        AgentInfoCache.getInstance().setDataChanged(false);
    }

    /** Marks each kind of activity edited that has saved settings in the cache. */
    public void sync() {
        AgentInfoCache.getInstance().setHappyBackChanged(!AgentInfoCache.getInstance().getHappyBackMap().isEmpty());
        AgentInfoCache.getInstance().setDataChanged(!AgentInfoCache.getInstance().getNewHappyGiveMap().isEmpty());
    }
}
