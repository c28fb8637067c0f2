package com.welletra.happiestrecyclerview;

/**
 * Receives the id of the action-mode menu item picked while items are selected.
 */
public interface MenuItemListener {
    void onMenuItemClick(int actionId);
}
