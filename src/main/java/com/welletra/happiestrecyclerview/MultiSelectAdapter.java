/*
 * Maps a list of n items onto adapter rows, with section headers inserted and an optional footer,
 * and tracks multi-selection by item index. The data observer registered in the constructor
 * rebuilds the header map on each notifyDataSetChanged. getItemCount, getItemViewType and
 * onBindViewHolder turn an adapter position back into an item index by subtracting the section and
 * ad rows before it. multi_select toggles entries of multiselect_list while an action mode is
 * open, then refreshes every row so its activated state matches. Subclasses supply the layouts,
 * view types and binding.
 */
package com.welletra.happiestrecyclerview;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter with section rows and multi-select. Items are numbered 0..n-1; in the adapter a
 * section row (getHeaderLayout) goes before every item whose getSectionCondition differs from the
 * item before it, and a footer row (getFooterLayout, when not 0) closes the list. A long press
 * starts multi-select in an action mode showing menuID; the picked menu item goes to
 * menuRecyclerListener.
 */
public abstract class MultiSelectAdapter<VH extends BaseViewHolder, T> extends androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Both are negative, so a subclass's getItemType must not return -1 or -2, or the row would be
     * inflated as a section or footer.
     */
    static final int TYPE_SECTION = -1;
    static final int TYPE_FOOTER = -2;

    protected Activity mContext;
    RecyclerView recyclerView;
    public int menuID;
    public MenuItemListener menuRecyclerListener;
    ActionMode mActionMode;
    ActionMode.Callback mActionModeCallback = new ActionModeCallbackImpl(this);
    /**
     * Item indices of the selected items, with section rows not counted.
     */
    ArrayList<Integer> multiselect_list = new ArrayList<Integer>();
    boolean isMultiSelect = false;
    /**
     * Keys are the adapter positions of section rows, and values are their titles.
     */
    SparseArray<String> mSectionsIndexer = new SparseArray<>();
    SparseArray<Object> mAdsIndexer = new SparseArray<>();
    private final ArrayList<T> data = new ArrayList<>();

    public MultiSelectAdapter(Activity context, RecyclerView recyclerView) {
        // getOrientation is called while the object is still being constructed, before any
        // subclass field has been set.
        this(context, recyclerView, new LinearLayoutManager(context));
        ((LinearLayoutManager) recyclerView.getLayoutManager()).setOrientation(getOrientation());
    }

    public MultiSelectAdapter(Activity context, RecyclerView recyclerView, GridLayoutManager layoutManager) {
        // GridLayoutManager extends LinearLayoutManager, so this cast always succeeds.
        this(context, recyclerView, (LinearLayoutManager) layoutManager);
    }

    private MultiSelectAdapter(Activity context, RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        this.mContext = context;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // Only onChanged is overridden, so only notifyDataSetChanged re-indexes the sections.
        // Item-range notifications keep the old index.
        registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                indexSections();
            }
        });
    }

    public abstract boolean isSection();

    public abstract String getSectionCondition(int position);

    public abstract int getItemType(int position);

    public abstract VH onCreateViewHolders(ViewGroup parent, int viewType);

    public abstract void onBindViewHolders(VH holder, int position);

    public abstract int getHeaderLayout();

    public abstract int getFooterLayout();

    public abstract boolean isStickyHeader();

    public abstract boolean attachAlwaysLastHeader();

    public abstract int getOrientation();

    public ArrayList<T> getData() {
        // Returns the live list and not a copy, so changes made through it show only after
        // notifyDataSetChanged.
        return data;
    }

    public void setData(List<? extends T> items) {
        // Clearing before addAll replaces the whole content. items must not be null.
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void addData(List<? extends T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Taps and long presses on items go to callback; with a menuID, a long press also starts
     * multi-select.
     */
    public void setOnItemClickedListener(Context context, int menuID, ItemClickCallback callback) {
        // Each call adds another touch listener. With a menuID of 0 only the callback is wired.
        this.menuID = menuID;
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new SectionAwareClickListener(this, callback)));
        if (menuID != 0) {
            enableMultiSelect(context);
        }
    }

    void enableMultiSelect(Context context) {
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new DetailsClickListener(this, context)));
    }

    /**
     * Number of items (not counting section and footer rows).
     */
    int getDataCount() {
        return data.size();
    }

    /**
     * Example: the titles A, A, B give sections at keys 0 and 3, so the rows are header A, item 0,
     * item 1, header B, item 2.
     */
    void indexSections() {
        mSectionsIndexer.clear();
        if (!isSection()) {
            return;
        }
        String previous = null;
        int count = getDataCount();
        for (int i = 0; i < count; i++) {
            String title = getSectionCondition(i);
            // Two nulls in a row count as the same title, while null next to a non-null title
            // starts a new section.
            if (i == 0 || (title == null ? previous != null : !title.equals(previous))) {
                // Adding the number of headers already placed turns the item index into the
                // header's adapter position.
                mSectionsIndexer.put(i + mSectionsIndexer.size(), title);
            }
            previous = title;
        }
    }

    /**
     * Section and ad rows that come before this adapter position.
     */
    int countNumberSectionsAndAdsBefore(int position) {
        // Example with section keys 0 and 3: position 4 has 2 keys before it, so it shows item 2.
        int count = 0;
        for (int i = 0; i < mSectionsIndexer.size(); i++) {
            if (mSectionsIndexer.keyAt(i) < position) {
                count++;
            }
        }
        for (int i = 0; i < mAdsIndexer.size(); i++) {
            if (mAdsIndexer.keyAt(i) < position) {
                count++;
            }
        }
        return count;
    }

    /**
     * Selects the item, or unselects it when it is selected; the action mode shows the count and
     * ends with the last unselected item.
     */
    void multi_select(int position) {
        // Toggling does nothing while no action mode is open.
        if (mActionMode == null) {
            return;
        }
        if (multiselect_list.contains(position)) {
            // Integer.valueOf makes the list remove by value, whereas remove(int) would remove by
            // index.
            multiselect_list.remove(Integer.valueOf(position));
        } else {
            multiselect_list.add(position);
        }
        if (multiselect_list.isEmpty()) {
            mActionMode.finish();
        } else {
            mActionMode.setTitle(String.valueOf(multiselect_list.size()));
        }
        // Rebinds every row so its activated state follows the selection, and also re-indexes the
        // sections through the observer.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 3 items, 2 sections and a footer give 6 rows, with the footer at position 5.
        return getDataCount() + mSectionsIndexer.size() + (getFooterLayout() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Sections are checked first, then the footer, and every other row is an item.
        if (mSectionsIndexer.indexOfKey(position) >= 0) {
            return TYPE_SECTION;
        }
        if (getFooterLayout() != 0 && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return getItemType(position - countNumberSectionsAndAdsBefore(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getHeaderLayout(), parent, false));
        }
        if (viewType == TYPE_FOOTER) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getFooterLayout(), parent, false));
        }
        return onCreateViewHolders(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_SECTION) {
            TextView title = findTextView(holder.itemView);
            if (title != null) {
                title.setText(mSectionsIndexer.get(position));
            }
            return;
        }
        if (type == TYPE_FOOTER) {
            return;
        }
        int item = position - countNumberSectionsAndAdsBefore(position);
        // Rows are recycled, so the activated state is set on every bind and not only when the
        // selection changes.
        holder.itemView.setActivated(multiselect_list.contains(item));
        // Every row that is neither section nor footer was created by onCreateViewHolders, so the
        // unchecked cast to VH holds.
        onBindViewHolders((VH) holder, item);
    }

    /**
     * Searches depth-first and returns the first TextView. When none is found the section row
     * shows no title.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
