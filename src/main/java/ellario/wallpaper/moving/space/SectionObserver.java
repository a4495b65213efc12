package ellario.wallpaper.moving.space;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section 数据变化监听
 */
class SectionObserver extends RecyclerView.AdapterDataObserver {
}
