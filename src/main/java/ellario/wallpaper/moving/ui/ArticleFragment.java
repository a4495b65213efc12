/*
 * Shows a home tab with a five-column grid of game icons above a vertical article list, plus a
 * feed ad. A tap on either list only stores the choice, as selectedType or selectedArticle, and
 * shows an interstitial ad. onReturn later opens the stored choice and clears it. Articles are
 * fetched on a worker thread and handed back to the UI thread for the adapter.
 */
package ellario.wallpaper.moving.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.data.DataRepository;
import ellario.wallpaper.moving.ad.AdFragment;
import ellario.wallpaper.moving.adapter.ArticleAdapter;
import ellario.wallpaper.moving.adapter.FunAdapter;
import ellario.wallpaper.moving.model.DataModel;
import ellario.wallpaper.moving.ui.second.DbDetailActivity;
import ellario.wallpaper.moving.ui.second.TypesActivity;

import java.util.Arrays;
import java.util.List;

public class ArticleFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ArticleAdapter mArticleAdapter;
    private FunAdapter mFunAdapter;

    /**
     * 首页功能按钮列表数据
     */
    private Integer[] funIconIds = new Integer[]{R.mipmap.type_wzry, R.mipmap.type_lol, R.mipmap.type_dnf, R.mipmap.type_ys, R.mipmap.type_hyrz};
    /**
     * Icon order gives the positions 0 to 4 that onFunItemClick maps to game type names.
     */
    private List<DataModel> articles;
    private String selectedType;        //选中的栏目
    private DataModel selectedArticle;  //选中的文章

    @BindView(R.id.fun_list)
    RecyclerView funList;    //游戏枚举列表

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initViews() {
        loadFeedAd(flFeed);
        funList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mFunAdapter = new FunAdapter(Arrays.asList(funIconIds));
        funList.setAdapter(mFunAdapter);
        mFunAdapter.setOnItemClickListener((adapter, view, position) -> onFunItemClick(adapter, view, position));


        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mArticleAdapter = new ArticleAdapter();
        rv.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemClickListener((adapter, view, position) -> onArticleClick(adapter, view, position));

        loadFeed();
    }

    @Override
    protected void onReturn() {
        // Posting to the feed container runs the opening later on the UI thread's message queue,
        // not inside onReturn.
        flFeed.post(() -> openSelection());
    }

    private void loadFeed() {
        flFeed.post(() -> loadArticlesAsync());
    }

    private void openSelection() {
        // An article wins over a type when both are set. Both are cleared afterwards, so one
        // return opens at most one screen.
        if (selectedArticle != null) {
            DbDetailActivity.start(mContext, selectedArticle);
        } else if (selectedType != null) {
            TypesActivity.start(mContext, selectedType);
        }
        selectedArticle = null;
        selectedType = null;
    }

    private void onFunItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions outside 0 to 4 leave selectedType as it was, but the interstitial is still
        // shown.
        switch (position) {
            case 0:
                selectedType = "王者荣耀";
                break;
            case 1:
                selectedType = "英雄联盟";
                break;
            case 2:
                selectedType = "DNF";
                break;
            case 3:
                selectedType = "原神";
                break;
            case 4:
                selectedType = "火影忍者";
                break;
        }
        showInterstitialAd();
    }

    private void onArticleClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = mArticleAdapter.getItem(position);
        showInterstitialAd();
    }

    private void updateArticles() {
        mArticleAdapter.setList(articles);
    }

    private void fetchArticles() {
        // Runs on the worker thread. subList needs at least 30 articles; with fewer it throws
        // IndexOutOfBoundsException on that thread. The adapter is touched only back on the UI
        // thread.
        articles = DataRepository.getArticles().subList(0, 30);
        mActivity.runOnUiThread(this::updateArticles);
    }

    private void loadArticlesAsync() {
        // Starts a new thread per call; loadFeed posts this call, so the thread starts only after
        // initViews has returned.
        new Thread(this::fetchArticles).start();
    }

}
