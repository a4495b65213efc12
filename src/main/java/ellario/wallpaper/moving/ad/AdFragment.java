/*
 * After every inflate, copies the base fragment's context and activity into mContext and
 * mActivity, then calls the subclass's initViews.
 */
package ellario.wallpaper.moving.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ellario.wallpaper.moving.base.BaseFragment;

/**
 * Stand-in for the ad network's fragment base, which is not rebuilt here: no ad is shown, the
 * feed slot stays empty, and an interstitial closes at once, so onReturn() runs right after
 * showInterstitialAd().
 */
public abstract class AdFragment extends BaseFragment {
    protected Context mContext;
    protected Activity mActivity;

    /**
     * Runs each time the views are inflated and bound.
     */
    protected abstract void initViews();

    @Override
    protected void afterInflate() {
        // This runs again on each inflate, so both fields follow the fragment's current attachment
        // rather than its first one.
        mContext = context;
        mActivity = activity;
        initViews();
    }

    protected void loadFeedAd(FrameLayout container) {
    }

    protected void showInterstitialAd() {
        // This is synchronous: onReturn has completed before showInterstitialAd returns to its
        // caller, so any code after the call runs second.
        onReturn();
    }

    /**
     * Runs once the interstitial has closed.
     */
    protected void onReturn() {
    }
}
