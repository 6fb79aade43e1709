/*
 * Six getters each build a list of team groups from one of the inherited lists on their first
 * call, then cache it in a transient field. The sub-agent's own entries go into each group's
 * stringListMap, and the signed-in agent's go into stringListParentMap. All six share group, which
 * splits items by team and then by groupKey. A getter never rebuilds its list, so the inherited
 * lists must be filled before the first call.
 */
package com.albeza.albeza_v2.bean;

import android.text.TextUtils;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean;
import com.albeza.common.lib.utils.GroupUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A sub-agent's details with its entries grouped for the tabs: by team, then by group number. The groups are made
 * once, so the entries the tabs tick and edit stay the ones held here.
 */
public class SuperAgentDetailEditInfo2 extends DataBean {

    /**
     * Transient keeps these caches out of Java serialization. A copy read back has them null, and
     * each getter then rebuilds its list from the inherited lists.
     */
    private transient List<BPListBeanGroup2> bpListBeanGroups;
    private transient List<BPListBeanGroup2> bpListParentBeanGroups;
    private transient List<HappyBackBeanGroup2> happyBackListBeanGroups;
    private transient List<HappyBackBeanGroup2> happyBackListParentBeanGroups;
    private transient List<NewHappyGiveGroup2> newHappyGiveListGroups;
    private transient List<NewHappyGiveGroup2> newHappyGiveParentListGroups;

    /** The sub-agent's own products. */
    public List<BPListBeanGroup2> getBpListBeanGroups() {
        if (bpListBeanGroups == null) {
            // A null source yields an empty list, which is cached like any other, so a source
            // filled in later is never grouped.
            bpListBeanGroups = group(getBpListDetail(), BPListBeanGroup2::new, BPListBeanGroup2::getStringListMap,
                    DataBean.BpListDetailBean::getTeamId, DataBean.BpListDetailBean::getTeamName,
                    bp -> groupKey(bp.getGroupNo(), "" + bp.getBpId()));
        }
        return bpListBeanGroups;
    }

    /** The signed-in agent's products, those the sub-agent holds locked. */
    public List<BPListBeanGroup2> getBpListParentBeanGroups() {
        if (bpListParentBeanGroups == null) {
            // Uses the same group class as the own products but fills the parent map, so these
            // groups' stringListMap stays empty, as the own groups' parent map does.
            bpListParentBeanGroups = group(getBpList(), BPListBeanGroup2::new, BPListBeanGroup2::getStringListParentMap,
                    DataBean.BpListBean::getTeamId, DataBean.BpListBean::getTeamName,
                    bp -> groupKey(bp.getGroupNo(), "" + bp.getBpId()));
        }
        return bpListParentBeanGroups;
    }

    public List<HappyBackBeanGroup2> getHappyBackListBeanGroups() {
        if (happyBackListBeanGroups == null) {
            // String concatenation turns the team id into a key. A null id would become "null", so
            // all such entries would share one team.
            happyBackListBeanGroups = group(getHappyBackDetail(), HappyBackBeanGroup2::new, HappyBackBeanGroup2::getStringListMap,
                    a -> "" + a.getTeamId(), DataBean.HappyBackDetailBean::getTeamName,
                    a -> groupKey(a.getGroupNo(), a.getActivityTypeNo()));
        }
        return happyBackListBeanGroups;
    }

    public List<HappyBackBeanGroup2> getHappyBackListParentBeanGroups() {
        if (happyBackListParentBeanGroups == null) {
            happyBackListParentBeanGroups = group(getHappyBack(), HappyBackBeanGroup2::new, HappyBackBeanGroup2::getStringListParentMap,
                    a -> "" + a.getTeamId(), DataBean.HappyBackBean::getTeamName,
                    a -> groupKey(a.getGroupNo(), a.getActivityTypeNo()));
        }
        return happyBackListParentBeanGroups;
    }

    public List<NewHappyGiveGroup2> getNewHappyGiveListGroups() {
        if (newHappyGiveListGroups == null) {
            newHappyGiveListGroups = group(getNewHappyGiveDetail(), NewHappyGiveGroup2::new, NewHappyGiveGroup2::getStringListMap,
                    a -> "" + a.getTeamId(), DataBean.NewHappyGiveDetailBean::getTeamName,
                    a -> groupKey(a.getGroupNo(), a.getActivityTypeNo()));
        }
        return newHappyGiveListGroups;
    }

    public List<NewHappyGiveGroup2> getNewHappyGiveParentListGroups() {
        if (newHappyGiveParentListGroups == null) {
            newHappyGiveParentListGroups = group(getNewHappyGive(), NewHappyGiveGroup2::new, NewHappyGiveGroup2::getStringListParentMap,
                    a -> "" + a.getTeamId(), DataBean.NewHappyGiveBean::getTeamName,
                    a -> groupKey(a.getGroupNo(), a.getActivityTypeNo()));
        }
        return newHappyGiveParentListGroups;
    }

    /** The group number; an entry without one stands alone, under its own id. */
    private static String groupKey(String groupNo, String ownId) {
        // TextUtils.isEmpty covers both null and "". So groupKey(null, "12") and groupKey("",
        // "12") give "12", and groupKey("G1", "12") gives "G1".
        return TextUtils.isEmpty(groupNo) ? ownId : groupNo;
    }

    /** The items by team (named after its first item), each team's by the group key, in the order they come. */
    private static <G extends TeamGroup<?, ?>, T> List<G> group(List<T> items, Supplier<G> make,
                                                             Function<G, Map<String, List<T>>> into,
                                                             Function<T, String> team, Function<T, String> teamName,
                                                             Function<T, String> key) {
        List<G> groups = new ArrayList<>();
        if (items == null) {
            return groups;
        }
        // Example: A (team 1, group g), B (team 1, no group, id 7) and C (team 2, group g) give
        // two groups. Team 1 holds {g: [A], 7: [B]} and team 2 holds {g: [C]}. Equal keys in
        // different teams stay apart.
        for (List<T> ofTeam : GroupUtils.groupBy(items, team).values()) {
            G group = make.get();
            // Only the first item's name counts. Later items with the same team id but another
            // name do not change it.
            group.setTeamName(teamName.apply(ofTeam.get(0)));
            // putAll fills the fresh group's LinkedHashMap in the order groupBy's map yields its
            // keys.
            into.apply(group).putAll(GroupUtils.groupBy(ofTeam, key));
            groups.add(group);
        }
        return groups;
    }
}
