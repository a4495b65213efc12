/*
 * Shows one DataModel as a page. initView takes the model from the intent, puts its title on the
 * top bar and hands its HTML content to renderContent. renderContent rewrites the HTML on a
 * background thread, then posts the result back through the top bar to dismiss the loading dialog
 * and load it into the web view.
 */
package ellario.wallpaper.moving.ui.second;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.ad.AdActivity;
import ellario.wallpaper.moving.model.DataModel;
import ellario.wallpaper.moving.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DbDetailActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.banner_view)
    ViewGroup bannerView;

    private void renderContent(String content) {
        showLoadingTip("加载中...");
        // Parsing runs off the main thread. The view calls stay inside the posted Runnable because
        // views must be touched on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Fit images to the page width and disable links before display
                    Document document = Jsoup.parse(content);
                    Elements images = document.getElementsByTag("img");
                    for (Element e : images) {
                        e.removeAttr("style");
                        // Removing style drops inline sizes, so the width and height attributes
                        // set here take effect.
                        e.attr("width", "100%").attr("height", "auto");
                    }
                    Elements elements = document.getElementsByTag("a");
                    for (Element a : elements) {
                        a.removeAttr("href");
                    }
                    String html = document.toString();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // A null base URL with the text/html type and utf-8 loads the string
                            // directly as a page.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    // On any exception the trace is printed and nothing is posted, so the web view
                    // stays empty.
                    e.printStackTrace();
                }
            }
        }.start();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_db_detail;
    }

    private void onTopBarBack(View view) {
        finish();
    }


    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onTopBarBack(view));
        // Requires the "model" extra as start sets it. Without it, dataModel is null.
        DataModel dataModel = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(dataModel.getTitle());
        renderContent(dataModel.getContent());
    }

    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, DbDetailActivity.class);
        // The model goes in as a serializable extra that initView casts back.
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
