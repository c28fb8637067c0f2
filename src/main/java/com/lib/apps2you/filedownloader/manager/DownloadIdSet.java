package com.lib.apps2you.filedownloader.manager;

import java.util.ArrayList;

public class DownloadIdSet extends b.e.a.b_2 {

    private ArrayList<Integer> activeIds = new ArrayList<>();

    /**
     * A duplicate ID returns early, so a() is not called for it.
     */
    public void addId(int id) {
        if(activeIds.contains(id)) {
            return;
        }

        activeIds.add(id);
        a();
    }

    public void removeId(int id) {
        // remove by value, not by index
        activeIds.remove(Integer.valueOf(id));
        a();
    }

}
