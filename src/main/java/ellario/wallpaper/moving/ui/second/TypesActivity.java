/*
 * Lists, vertically, the entries whose type equals the intent's type string, which also becomes
 * the top bar title. Tapping an item passes that DataModel to DbDetailActivity.
 */
package ellario.wallpaper.moving.ui.second;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.ad.AdActivity;
import ellario.wallpaper.moving.adapter.ArticleAdapter;
import ellario.wallpaper.moving.data.DataRepository;

/**
 * The articles of one game type. A tap opens the article.
 */
public class TypesActivity extends AdActivity {

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, TypesActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the activity_img layout, which must contain both topBar and rv.
        return R.layout.activity_img;
    }

    @Override
    protected void initView() {
        String type = getIntent().getStringExtra("type");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(type);
        // The back button only finishes this screen.
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        ArticleAdapter adapter = new ArticleAdapter();
        // getModels matches type exactly, and it also returns image entries, whose content is
        // empty.
        adapter.setList(DataRepository.getModels(type));
        // mContext was set by AdActivity before initView, so here it is this activity.
        adapter.setOnItemClickListener((a, view, position) -> DbDetailActivity.start(mContext, adapter.getItem(position)));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }
}
