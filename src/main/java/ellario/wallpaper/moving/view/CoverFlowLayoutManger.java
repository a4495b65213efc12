/*
 * After each layout pass and each horizontal scroll step, rescales every visible child by its
 * distance from the list's centre. That distance is measured in the child's own widths and capped
 * at 1. When scrolling goes idle, it finds the child nearest the centre and, if its adapter
 * position differs from the last one stored, stores and reports it. alphaItem and listener are
 * package fields set through RecyclerCoverFlow.
 */
package ellario.wallpaper.moving.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal cover flow: items shrink, and with alphaItem fade, with their distance from the
 * centre. The centred item is the selected one, reported when scrolling settles on a new one.
 */
public class CoverFlowLayoutManger extends LinearLayoutManager {
    boolean alphaItem;
    OnItemSelectedListener listener;
    /**
     * Starts at 0, so settling on the first item never reports; the first report needs a move to
     * another position.
     */
    private int selectedPosition;

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The transform runs after the base class has moved the children, so it sees their new
        // positions.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state picks an item. With no children, centredChild returns null and
        // nothing changes.
        View centred = state == RecyclerView.SCROLL_STATE_IDLE ? centredChild() : null;
        if (centred != null && getPosition(centred) != selectedPosition) {
            selectedPosition = getPosition(centred);
            if (listener != null) {
                listener.onItemSelected(selectedPosition);
            }
        }
    }

    private float distanceFromCentre(View child) {
        float centre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
        // Example: a 200 px child centred at 300 in a 400 px list gives |300 - 200| / 200 = 0.5.
        // max(1, width) avoids dividing by zero before the child is measured.
        return Math.min(1f, Math.abs(centre - getWidth() / 2f) / Math.max(1, child.getWidth()));
    }

    private View centredChild() {
        View centred = null;
        for (int i = 0; i < getChildCount(); i++) {
            // Strict less-than, so on a tie the earlier child index wins.
            if (centred == null || distanceFromCentre(getChildAt(i)) < distanceFromCentre(centred)) {
                centred = getChildAt(i);
            }
        }
        return centred;
    }

    private void transformChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = distanceFromCentre(child);
            // Scale runs from 1 at the centre down to 0.8 at one item width or more; a distance of
            // 0.5 gives 0.9.
            child.setScaleX(1 - 0.2f * distance);
            child.setScaleY(1 - 0.2f * distance);
            // With alphaItem, alpha falls from 1 to 0.4; without it, every child is reset to fully
            // opaque.
            child.setAlpha(alphaItem ? 1 - 0.6f * distance : 1);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
