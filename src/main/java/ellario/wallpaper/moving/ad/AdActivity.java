/*
 * Sets mContext and mActivity to this activity and then calls the subclass's initView from
 * BaseActivity's initViews hook. loadBanners and onAdFinished do nothing here.
 */
package ellario.wallpaper.moving.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ellario.wallpaper.moving.base.BaseActivity;

/**
 * Stand-in for the ad network's activity base, which is not rebuilt here: no ad is shown and the
 * banner slots stay empty.
 */
public abstract class AdActivity extends BaseActivity {
    protected Context mContext;
    protected Activity mActivity;

    /**
     * Runs once the views are bound.
     */
    protected abstract void initView();

    @Override
    protected void initViews() {
        // These are set before initView, so subclasses can use both fields inside it.
        mContext = this;
        mActivity = this;
        initView();
    }

    protected void loadBanners(FrameLayout... containers) {
    }

    /**
     * Runs when an ad has finished; no ad is shown here.
     */
    protected void onAdFinished() {
    }
}
