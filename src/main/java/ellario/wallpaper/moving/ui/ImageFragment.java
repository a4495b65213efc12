/*
 * Shows a game image tab: a cover-flow strip of categories, a horizontal image list and a feed ad.
 * Tapping a category or an image stores it and shows an interstitial ad. onReturn then opens the
 * image page for the category or, failing that, the paging viewer at the tapped index. The images
 * for "游戏" are loaded through posted UI-thread callbacks and given to the adapter half a second
 * later.
 */
package ellario.wallpaper.moving.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.data.DataRepository;
import ellario.wallpaper.moving.ad.AdFragment;
import ellario.wallpaper.moving.adapter.CFAdapter;
import ellario.wallpaper.moving.adapter.ImageDAdapter;
import ellario.wallpaper.moving.model.BtnModel;
import ellario.wallpaper.moving.model.DataModel;
import ellario.wallpaper.moving.ui.second.ImageActivity;
import ellario.wallpaper.moving.view.RecyclerCoverFlow;
import ellario.wallpaper.moving.view.toktik.TikTok2Activity;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rcf)
    RecyclerCoverFlow rcf;

    private ImageDAdapter mAdapter;
    private CFAdapter mCFAdapter;
    private List<DataModel> images = new ArrayList<DataModel>();        //最终发送的数据为images中的数据
    /**
     * -1 means no image has been chosen; openSelection resets it to that.
     */
    private int selectedIndex = -1;         //选中图片的位置
    private String selectedCategory;        //选中的分类

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_images;
    }

    @Override
    protected void initViews() {
        loadFeedAd(flFeed);
        mCFAdapter =new CFAdapter(BtnModel.getType());
        rcf.setAdapter(mCFAdapter);
        mCFAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryClick(adapter,view,position));

        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ImageDAdapter();
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onImageClick(adapter, view, position));

        loadImagesAsync();
    }

    @Override
    protected void onReturn() {
        flFeed.post(() -> openSelection());
    }

    private void openSelection() {
        // A category wins over an image index when both are set; both are cleared afterwards, so
        // one return opens at most one screen.
        if (selectedCategory != null) {
            ImageActivity.start(mContext,selectedCategory);
        } else if (selectedIndex != -1) {
            // The index is the tapped position in the list loaded for "游戏", the same category name
            // passed here.
            TikTok2Activity.start(mContext, selectedIndex, 1, "游戏");
        }
        selectedIndex = -1;
        selectedCategory = null;
    }

    //用于分类点击监听
    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        selectedCategory = mCFAdapter.getItem(position).title;
        showInterstitialAd();
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        selectedIndex = position;           //记录点击位置
        showInterstitialAd();
    }

    private void updateImages() {
        mAdapter.setList(images);
    }

    private void fetchImages() {
        images = DataRepository.getModels("游戏");
        // This runs on the UI thread, posted from loadImagesAsync; the list shows the fetched data
        // 500 ms later.
        flFeed.postDelayed(() -> updateImages(), 500);
    }

    private void loadImagesAsync() {
        flFeed.post(() -> fetchImages());
    }

}
