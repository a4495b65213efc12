/*
 * Lists the models of one type in a three-column grid and opens TikTok2Activity at the tapped
 * position. initView sets up the grid, title and adapter. scheduleLoad then posts loadData, which
 * fetches the models and hands them to the adapter half a second later.
 */
package ellario.wallpaper.moving.ui.second;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.ad.AdActivity;
import ellario.wallpaper.moving.adapter.ImageAdapter;
import ellario.wallpaper.moving.data.DataRepository;
import ellario.wallpaper.moving.model.DataModel;
import ellario.wallpaper.moving.space.GridSpaceItemDecoration;
import ellario.wallpaper.moving.view.toktik.TikTok2Activity;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private List<DataModel> dataList = new ArrayList<>();
    private ImageAdapter adapter;
    /**
     * From the type extra; it is used for the title, the data query and the opened screen. If the
     * extra is absent it is null, and the title becomes "null" followed by the suffix.
     */
    private String imageType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }


    private void onTopBarBack(View view) {
        finish();
    }



    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the same list the adapter was given in submitData.
        TikTok2Activity.start(mContext, position, 1, imageType);

    }

    private void submitData() {
        adapter.setList(dataList);

    }

    private void loadData() {
        dataList = DataRepository.getModels(imageType);
        // The list is fetched at once but reaches the adapter only after 500 ms, through the top
        // bar's message queue.
        topBar.postDelayed(this::submitData, 500);
    }

    private void scheduleLoad() {
        topBar.post(this::loadData);
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onTopBarBack(view));
        rv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The span count of 3 matches the grid above, and both spacings are 10 dp.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mActivity, 10), QMUIDisplayHelper.dp2px(mActivity, 10)));
        imageType = getIntent().getStringExtra("type");
        topBar.setTitle(imageType + "游戏");

        adapter = new ImageAdapter();
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view1, i) -> onItemClick(adapter1, view1, i));

        scheduleLoad();
    }
}
