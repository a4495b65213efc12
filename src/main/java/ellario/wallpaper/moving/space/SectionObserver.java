/*
 * Adapter data observer that calls one Runnable on every kind of change, whole-data or ranged,
 * ignoring the positions and counts passed in. GridSectionAverageGapItemDecoration passes its
 * section rebuild, so sections are recomputed from scratch on each callback.
 */
package ellario.wallpaper.moving.space;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section 数据变化监听
 */
class SectionObserver extends RecyclerView.AdapterDataObserver {
    private final Runnable rebuildSections;

    SectionObserver(Runnable rebuildSections) {
        this.rebuildSections = rebuildSections;
    }

    @Override
    public void onChanged() {
        rebuildSections.run();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        rebuildSections.run();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        rebuildSections.run();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        rebuildSections.run();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        rebuildSections.run();
    }
}
