package com.welletra.happiestrecyclerview;

import android.app.Activity;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * {@link MultiSelectAdapter} over the rows of a cursor: item i is cursor row i, and a section row
 * with getSectionTitle goes before each row whose title differs from the row before it. A long
 * press selects rows.
 */
public abstract class CursorSectionAdapter<VH extends BaseViewHolder> extends MultiSelectAdapter<VH, Cursor> {
    private Cursor cursor;

    public CursorSectionAdapter(Activity context, Cursor cursor, RecyclerView recyclerView) {
        super(context, recyclerView);
        this.cursor = cursor;
        enableMultiSelect(context);
        indexSections();
    }

    public abstract String getSectionTitle(Cursor cursor);

    public abstract void onBindViewHolders(VH holder, Cursor cursor, int position);

    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Shows the rows of newCursor and returns the cursor shown before, which is not closed.
     */
    public Cursor swapCursor(Cursor newCursor) {
        Cursor old = cursor;
        cursor = newCursor;
        notifyDataSetChanged();
        return old;
    }

    @Override
    int getDataCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public String getSectionCondition(int position) {
        cursor.moveToPosition(position);
        return getSectionTitle(cursor);
    }

    @Override
    public void onBindViewHolders(VH holder, int position) {
        onBindViewHolders(holder, cursor, position);
    }

    @Override
    public int getFooterLayout() {
        return 0;
    }

    /**
     * The selected rows, as cursor positions.
     */
    public ArrayList<String> getMultiSelectedList() {
        ArrayList<String> positions = new ArrayList<>();
        for (Integer position : multiselect_list) {
            positions.add(String.valueOf(position));
        }
        return positions;
    }
}
