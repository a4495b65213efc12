/*
 * Shows DataRepository.getModels for the intent's type in a vertical RecyclerView, with a
 * PagerSnapHelper stopping each swipe on exactly one page. Each page loads its img with Glide,
 * showing default_image until it arrives, and sets the title. position indexes that type's list,
 * not the whole data file.
 */
package ellario.wallpaper.moving.view.toktik;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.base.BaseActivity;
import ellario.wallpaper.moving.data.DataRepository;
import ellario.wallpaper.moving.model.DataModel;

/**
 * Full-screen pages, one image of the given type each, opened at the given position; a swipe
 * moves to the neighbours.
 */
public class TikTok2Activity extends BaseActivity {

    /**
     * from is what the callers pass (1); nothing reads it.
     */
    public static void start(Context context, int position, int from, String type) {
        Intent intent = new Intent(context, TikTok2Activity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok;
    }

    @Override
    protected void initViews() {
        RecyclerView rv = findViewById(R.id.rv);
        // Vertical by default, so paging is done by swiping up and down.
        rv.setLayoutManager(new LinearLayoutManager(this));
        new PagerSnapHelper().attachToRecyclerView(rv);
        // Article entries of the type are included too, since getModels does not filter on
        // content.
        rv.setAdapter(new BaseQuickAdapter<DataModel, BaseViewHolder>(R.layout.item_page, DataRepository.getModels(getIntent().getStringExtra("type"))) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
                // The placeholder also stays in place when img fails to load.
                Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.default_image).into((ImageView) holder.getView(R.id.img));
                holder.setText(R.id.title, item.getTitle());
            }
        });
        // Called after the adapter is set, so the position refers to this list; 0 when the extra
        // is absent.
        rv.scrollToPosition(getIntent().getIntExtra("position", 0));
    }
}
