package com.albeza.common.lib.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;

/** Groups a list by a key, keeping the order in which keys first appear and the items' order within a group. */
public final class GroupUtils {

    private GroupUtils() {
    }

    public static <T> LinkedHashMap<String, List<T>> groupBy(List<T> list, Function<T, String> key) {
        LinkedHashMap<String, List<T>> groups = new LinkedHashMap<>();
        for (T item : list) {
            groups.computeIfAbsent(key.apply(item), k -> new ArrayList<>()).add(item);
        }
        return groups;
    }
}
