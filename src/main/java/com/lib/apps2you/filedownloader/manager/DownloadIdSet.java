package com.lib.apps2you.filedownloader.manager;

import java.util.ArrayList;

public class DownloadIdSet extends app.storage.PersistentStore {

    private ArrayList<Integer> activeIds = new ArrayList<>();

    /**
     * A duplicate ID returns early, so save() is not called for it.
     */
    public void addId(int id) {
        if(activeIds.contains(id)) {
            return;
        }

        activeIds.add(id);
        save();
    }

    public void removeId(int id) {
        // remove by value, not by index
        activeIds.remove(Integer.valueOf(id));
        save();
    }

}
