package com.jaldavo.traveler.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    public static <T> boolean isEmpty(List<T> list) {
        return list == null || list.size() == 0;
    }

    public static <T> boolean isNotEmpty(List<T> list) {
        return !isEmpty(list);
    }

    /**
     * @param list    The list to be split
     * @param perSize sub-list by per page
     * @return the sub-lists, or null if the list is empty or perSize is less than 1
     */
    public static List<List> splitList(List list, int perSize) {
        if (list == null || list.size() == 0 || perSize < 1) return null;
        // create result list
        List<List> listGroup = new ArrayList<List>();

        int size = list.size();
        // Ceiling division: size 10 with perSize 3 gives 4 groups of 3, 3, 3 and 1.
        int count = (size + perSize - 1) / perSize;
        for (int i = 0; i < count; i++) {
            // Each group is a subList view backed by list, so changing list's size afterwards
            // invalidates the groups.
            List subList = list.subList(i * perSize, Math.min((i + 1) * perSize, size));
            listGroup.add(subList);
        }

        return listGroup;
    }

}
