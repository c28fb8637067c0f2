/*
 * Draws a floating copy of the current section header over a RecyclerView. It binds an adapter
 * holder for the header's position, adds its itemView to the RecyclerView's parent, and moves it
 * by translation when the next header scrolls up against it. StickyLayoutManager supplies the
 * header positions and calls updateSticky after each layout or moving scroll. Global-layout
 * listeners and posted runnables finish the steps that need measured sizes. stickyView,
 * boundHolder and stickyPosition change together, and elevation is used only when a sticky offset
 * was given.
 */
package com.welletra.happychat.chat.sticky;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

final class StickyHeaderHelper {

    /**
     * The floating header in the parent group, or null when none shows; package-visible so the
     * listeners and runnables can read it.
     */
    View stickyView;
    /**
     * Set when removal is posted, cleared by any later bind; StickyScrollRunnable removes the
     * header only if it is still set.
     */
    boolean rebindPending;
    final RecyclerView recyclerView;
    /**
     * Computed once in the constructor, so later padding changes on the RecyclerView are not seen.
     */
    private final boolean hasPadding;
    /**
     * -1 means no header is currently sticky.
     */
    private int stickyPosition = -1;
    /**
     * Pixels derived from stickyOffset in dp; -1 means not computed yet or turned off.
     */
    private float elevation = -1;
    /**
     * In dp; -1 turns elevation off.
     */
    private int stickyOffset = -1;
    @Nullable
    private StickyHeaderCallback callback;
    /**
     * Compared by identity in bindStickyView to tell an in-place rebind from a swap of views.
     */
    private RecyclerView.ViewHolder boundHolder;
    /**
     * Holds a LinearLayoutManager constant; the default 0 equals HORIZONTAL until setOrientation
     * runs.
     */
    private int orientation;
    /**
     * The layout manager's own list object, refilled in place; it is ascending because it is built
     * from SparseArray keys.
     */
    private List<Integer> stickyPositions;

    StickyHeaderHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Registered for the lifetime of the RecyclerView's tree observer; nothing here removes
        // it.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new StickyVisibilitySync(this));
        hasPadding = hasPaddingSet();
    }

    /**
     * Runs on every layout pass, so it always drops stickyPosition and posts a removal. The
     * updateSticky that follows normally binds the same cached holder, which takes the rebind
     * branch and clears rebindPending, so the posted removal does nothing.
     */
    void setOrientation(int orientation) {
        this.orientation = orientation;
        stickyPosition = -1;
        rebindPending = true;
        scheduleRebind();
    }

    void setCallback(@Nullable StickyHeaderCallback callback) {
        this.callback = callback;
    }

    void setStickyPositions(List<Integer> stickyPositions) {
        this.stickyPositions = stickyPositions;
    }

    /**
     * Any value other than -1, including 0, is stored but becomes elevation only at the next new
     * bind, and only if no elevation has been computed yet.
     */
    void setStickyOffset(int stickyOffset) {
        if (stickyOffset != -1) {
            this.stickyOffset = stickyOffset;
        } else {
            this.stickyOffset = -1;
            elevation = -1;
        }
    }

    void clearSticky() {
        removeStickyView(stickyPosition);
    }

    /**
     * Example with headers [0, 5, 12] and first visible item 7: stickyPos is 5; if 5 differs from
     * stickyPosition, position 5 is bound as the floating header, otherwise the current one stays.
     */
    void updateSticky(int firstVisibleItemPosition, Map<Integer, View> stickyPositionsMap,
                      ViewHolderProvider viewHolderProvider, boolean isAtTop) {

        // The map yields a view only when the first visible item is itself a header, which lets
        // findStickyPositionFor see whether that header is still below the edge.
        int stickyPos = isAtTop ? -1 : findStickyPositionFor(firstVisibleItemPosition, stickyPositionsMap.get(firstVisibleItemPosition));

        View currentView = stickyPositionsMap.get(stickyPos);

        if (stickyPos != stickyPosition) {
            // we don't want to show the header if we're showing Header padding
            if (stickyPos == -1 || (hasPadding && isPinned(currentView))) {
                // Removal is posted rather than done now, so a bind later in the same frame can
                // cancel it.
                rebindPending = true;
                scheduleRebind();
                stickyPosition = -1;
            } else {
                stickyPosition = stickyPos;
                // stickyPosition is updated even if the provider returns null, in which case
                // bindStickyView leaves the old view untouched.
                bindStickyView(viewHolderProvider.getViewHolder(stickyPos), stickyPos);
            }
        } else {
            // If we have padding we want to remove current sticky header if it is pinned
            if (hasPadding && isPinned(currentView)) {
                removeStickyView(stickyPosition);
                stickyPosition = -1;
            }
        }

        // Runs on every call, so a header that is already bound still gets its push translation
        // updated while scrolling.
        showStickyView(stickyPositionsMap);
        // Elevation is decided later on the RecyclerView's queue, after this pass has set the
        // translation.
        recyclerView.post(new StickyRefreshRunnable(this));
    }

    /**
     * If the first visible item is a header whose view is still below the edge, the previous
     * header keeps sticking: headers [0, 5, 12] with item 5 at y 30 give index 1 and return 0.
     * Otherwise the result is the last header at or before the first visible item, for example 5
     * for item 7, or -1 when every header lies after it.
     */
    private int findStickyPositionFor(int firstVisibleItemPosition, @Nullable View nextHeader) {
        if (isPinnedInView(nextHeader)) {
            int headerIndex = stickyPositions.indexOf(firstVisibleItemPosition);
            if (headerIndex > 0) {
                return stickyPositions.get(headerIndex - 1);
            }
        }

        int pos = -1;
        // The early break relies on stickyPositions being ascending.
        for (Integer i : stickyPositions) {
            if (i > firstVisibleItemPosition) {
                break;
            } else {
                pos = i;
            }
        }

        return pos;
    }

    void showStickyView(Map<Integer, View> stickyPositionsMap) {
        if (stickyView == null) {
            return;
        }

        // A height of 0 means the new header has not been measured, so the push maths would be
        // wrong; showing is left to a layout listener.
        if (stickyView.getHeight() == 0) {
            awaitLayout(stickyPositionsMap);
            return;
        }

        boolean isPushing = false;

        // check if next header is before current header, if so push it with translation
        for (Map.Entry<Integer, View> entry : stickyPositionsMap.entrySet()) {
            int stickyPosition = entry.getKey();
            if (stickyPosition <= this.stickyPosition) {
                continue;
            }
            View nextStickyHeader = entry.getValue();

            // -1 is the value pushStickyView returns when the next header does not overlap.
            isPushing = pushStickyView(nextStickyHeader) != -1;

            break;
        }

        if (!isPushing) {
            resetTranslation();
        }

        // This is where a header added INVISIBLE by bindStickyView becomes visible.
        stickyView.setVisibility(View.VISIBLE);
    }

    private void initElevation(Context context) {
        // Elevation is computed at most once per offset; clearing the offset with -1 resets it.
        if (stickyOffset == -1 || elevation != -1) {
            return;
        }
        elevation = toPixels(context, stickyOffset);
    }

    /**
     * Converts dp to px by display density, for example 4 dp at density 2.0 gives 8.0 px.
     */
    private float toPixels(Context context, int dp) {
        Resources r = context.getResources();

        return dp * r.getDisplayMetrics().density;
    }

    /**
     * Example in vertical mode: header height 60 and next header at y 40 give a translation of
     * -20, so the floating header's bottom meets the next header's top; the same -20 is returned.
     */
    private float pushStickyView(View nextStickyHeader) {
        if (!isWithinStickyBounds(nextStickyHeader)) {
            return -1;
        }

        float translation;
        if (orientation == LinearLayoutManager.VERTICAL) {
            translation = nextStickyHeader.getY() - stickyView.getHeight();
            stickyView.setTranslationY(-(stickyView.getHeight() - nextStickyHeader.getY()));
        } else {
            translation = nextStickyHeader.getX() - stickyView.getWidth();
            stickyView.setTranslationX(-(stickyView.getWidth() - nextStickyHeader.getX()));
        }
        return translation;
    }

    private boolean isPinnedInView(View view) {
        // True when the view's top (or left) lies past the RecyclerView's leading edge; a null
        // view counts as not pinned.
        return view != null && (orientation == LinearLayoutManager.VERTICAL ? view.getY() > 0 : view.getX() > 0);
    }

    private boolean isPinned(View view) {
        return view != null && (orientation == LinearLayoutManager.VERTICAL ? view.getY() > 0 : view.getX() > 0);
    }

    private void scheduleRebind() {
        // Captures the position now, because callers set stickyPosition to -1 right after, while
        // the hidden callback needs the old value.
        final int pos = stickyPosition;
        getParentGroup().post(new StickyScrollRunnable(this, pos));
    }

    /**
     * A second call does nothing because stickyView is null by then; the callback receives the
     * view before it is dropped.
     */
    void removeStickyView(int position) {
        if (stickyView != null) {
            getParentGroup().removeView(stickyView);
            notifyStickyHidden(position);
            stickyView = null;
            boundHolder = null;
        }
    }

    /**
     * Vertical lists offset the header by the left and right padding, horizontal lists by the top
     * padding; the bottom margin is always 0.
     */
    private void applyPaddingMargins(ViewGroup.MarginLayoutParams params) {
        params.setMargins(
                orientation == LinearLayoutManager.VERTICAL ? recyclerView.getPaddingLeft() : 0,
                orientation == LinearLayoutManager.VERTICAL ? 0 : recyclerView.getPaddingTop(),
                orientation == LinearLayoutManager.VERTICAL ? recyclerView.getPaddingRight() : 0,
                0);
    }

    private void applyMargins(View stickyView) {
        // Expects MarginLayoutParams, which is the kind used by both FrameLayout and
        // CoordinatorLayout, the parents ParentViewValidator allows.
        applyPaddingMargins((ViewGroup.MarginLayoutParams) stickyView.getLayoutParams());
    }

    private boolean hasPaddingSet() {
        // Bottom padding is not considered.
        return recyclerView.getPaddingLeft() > 0 || recyclerView.getPaddingRight() > 0 || recyclerView.getPaddingTop() > 0;
    }

    @VisibleForTesting
    void bindStickyView(RecyclerView.ViewHolder holder, final int position) {
        // A null holder from the provider leaves the current header and rebindPending unchanged.
        if (holder == null) {
            return;
        }

        if (boundHolder == holder) {
            // header is the same as currently bound header, simply rebind and relayout
            notifyStickyHidden(stickyPosition);
            //noinspection unchecked
            recyclerView.getAdapter().onBindViewHolder(boundHolder, position);
            boundHolder.itemView.requestLayout();
            // An in-place rebind can change the header's size, so a one-shot listener corrects the
            // push translation after the next layout.
            awaitSwapLayout();
            // The hidden and shown callbacks fire even for the same view, so listeners see the
            // content change.
            notifyStickyShown(position);
            rebindPending = false;
        } else {
            // header has changed, remove sticky header then bind and add new sticky header
            removeStickyView(stickyPosition);
            boundHolder = holder;
            //noinspection unchecked
            recyclerView.getAdapter().onBindViewHolder(boundHolder, position);
            stickyView = boundHolder.itemView;
            // The shown callback fires before the view is added to the parent or made visible.
            notifyStickyShown(position);
            initElevation(stickyView.getContext());
            // Kept invisible until showStickyView finds it has a measured height.
            stickyView.setVisibility(View.INVISIBLE);
            stickyView.setId(0);
            getParentGroup().addView(stickyView);
            if (hasPadding) {
                applyMargins(stickyView);
            }
            rebindPending = false;
        }
    }

    @SuppressWarnings("deprecation")
    private void awaitLayout(final Map<Integer, View> stickyPositionsMap) {
        // The local copy ties the listener to the view present now, even if stickyView is replaced
        // before the layout.
        View stickyView = this.stickyView;
        if (stickyView == null) {
            return;
        }

        stickyView.getViewTreeObserver().addOnGlobalLayoutListener(
                new StickyViewLayoutListener(this, stickyView, stickyPositionsMap));
    }

    @SuppressWarnings("deprecation")
    private void awaitSwapLayout() {
        View view = stickyView;
        if (view == null) {
            return;
        }

        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new StickyTranslationListener(this, view));
    }

    /**
     * Raised only while the header sits flat at zero translation; while it is being pushed,
     * elevation drops to 0.
     */
    void updateStickyState() {
        if (elevation == -1 || stickyView == null) {
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL && stickyView.getTranslationY() == 0 || orientation == LinearLayoutManager.HORIZONTAL && stickyView.getTranslationX() == 0) {
            enableElevation();
        } else {
            disableElevation();
        }
    }

    private void disableElevation() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        // The view's tag doubles as the elevated flag: non-null means elevated, so each change
        // animates only once.
        if (stickyView.getTag() == null) {
            return;
        }

        stickyView.setTag(null);
        stickyView.animate().z(0);
    }

    private void enableElevation() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        if (stickyView.getTag() != null) {
            return;
        }

        stickyView.setTag(true);
        stickyView.animate().z(elevation);
    }

    /**
     * The next header overlaps when its leading edge is inside the floating header: with height
     * 60, y 59 pushes and y 60 does not.
     */
    private boolean isWithinStickyBounds(View view) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            float translationY = view.getY();
            return translationY < stickyView.getHeight();
        } else {
            float translationX = view.getX();
            return translationX < stickyView.getWidth();
        }
    }

    /**
     * Adds to the current translation rather than replacing it, so an existing push is kept.
     */
    void shiftStickyView(int offset) {
        View view = stickyView;
        if (view == null) {
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            float y = view.getTranslationY();
            view.setTranslationY(y + offset);
        } else {
            float x = view.getTranslationX();
            view.setTranslationX(x + offset);
        }
    }

    /**
     * Negative translation means the header is currently pushed by the next one.
     */
    final boolean isShifted() {
        if (stickyView == null) {
            return false;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            return stickyView.getTranslationY() < 0;
        } else {
            return stickyView.getTranslationX() < 0;
        }
    }

    /*
     * Resets the translation of the sticky header
     * When the next sticky header no longer would overlap, we reset it's y position.
     */
    private void resetTranslation() {
        if (orientation == LinearLayoutManager.VERTICAL) {
            stickyView.setTranslationY(0);
        } else {
            stickyView.setTranslationX(0);
        }
    }

    private void notifyStickyShown(int position) {
        if (callback != null) {
            callback.onStickyShown(stickyView, position);
        }
    }

    private void notifyStickyHidden(int position) {
        if (callback != null) {
            callback.onStickyHidden(stickyView, position);
        }
    }

    /**
     * Size along the scroll axis, or 0 when no header is shown.
     */
    final int getStickyHeight() {
        if (stickyView == null) {
            return 0;
        }

        return orientation == LinearLayoutManager.VERTICAL ? stickyView.getHeight() : stickyView.getWidth();
    }

    /**
     * Cast to ViewGroup; ParentViewValidator checks this parent's type on attach.
     */
    final ViewGroup getParentGroup() {
        return (ViewGroup) recyclerView.getParent();
    }
}
