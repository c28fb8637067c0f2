/*
 * Drives the contextual action mode that multi-select uses on a MultiSelectAdapter, reading and
 * writing that adapter's fields directly. Creating the mode inflates the adapter's menu if one is
 * set. Clicking a menu item passes its id to the adapter's menu listener and then finishes the
 * mode. Ending the mode clears the adapter's selection and redraws the list, then schedules
 * ClearSelectionTask to switch multi-select off 200 ms later.
 */
package com.welletra.happiestrecyclerview;

import android.os.Handler;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.ArrayList;

class ActionModeCallbackImpl implements ActionMode.Callback {
    final MultiSelectAdapter adapter;

    ActionModeCallbackImpl(MultiSelectAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        // A menuID of 0 means no menu resource, so the bar opens with no items; returning true
        // still lets the mode start.
        if(adapter.menuID !=0) inflater.inflate(adapter.menuID,menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Pass the clicked menu item id to the listener, then close the action mode
        if(adapter.menuRecyclerListener!=null) adapter.menuRecyclerListener.onMenuItemClick(item.getItemId());
        if (mode != null) mode.finish();
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Nulling the reference lets DetailsClickListener start a new action mode on the next long
        // press.
        adapter.mActionMode = null;
        // Clear multi-select ArrayList
        adapter.multiselect_list = new ArrayList<Integer>();
        adapter.notifyDataSetChanged();
        Handler handler = new Handler();
        // Handler() binds to the calling thread's Looper, so the task runs on that thread; until
        // it runs, isMultiSelect stays true and taps still go to multi_select.
        handler.postDelayed(new ClearSelectionTask(this), 200);
    }
}
