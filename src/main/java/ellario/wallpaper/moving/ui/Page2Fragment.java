/*
 * Shows a two-card cover flow with a feed ad and three type tabs, and opens a question screen for
 * the chosen card. Tab clicks set feedType and record a pending action, and card selection stores
 * selectedIndex. Card selection and the flip button both show an interstitial ad. When onReturn
 * runs it posts dispatchPending, which uses the pending action, selectedIndex and feedType to pick
 * and start RemoveGameActivity or AskActivity, then clears the pending action.
 */
package ellario.wallpaper.moving.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.ad.AdFragment;
import ellario.wallpaper.moving.adapter.CFAdapter2;
import ellario.wallpaper.moving.ui.second.AskActivity;
import ellario.wallpaper.moving.ui.second.RemoveGameActivity;
import ellario.wallpaper.moving.view.CoverFlowLayoutManger;
import ellario.wallpaper.moving.view.RecyclerCoverFlow;

import java.util.Arrays;

public class Page2Fragment extends AdFragment {

    @BindView(R.id.qib_image)
    ImageView qibImage;
    @BindView(R.id.flFeedContainer)
    FrameLayout flFeed;
    @BindView(R.id.qib_video)
    ImageView qibVideo;
    @BindView(R.id.qib_audio)
    ImageView qibAudio;
    private CFAdapter2 coverAdapter;
    /**
     * -1 means nothing to open. onClick sets any other value, and dispatchPending resets it to -1
     * on every call.
     */
    private int pendingAction = -1;
    /**
     * Type passed to the opened screen: 1 for the image tab, 2 for video, 3 for audio. It starts
     * at 2 to match the video tab that initViews selects.
     */
    private int feedType = 2;

    private int selectedIndex = 0;

    /**
     * Two drawables give card positions 0 and 1, the only indexes dispatchPending maps to a
     * screen.
     */
    private Integer[] ids = new Integer[]{R.mipmap.image_one, R.mipmap.image_two
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page2;
    }

    @BindView(R.id.rcf)
    RecyclerCoverFlow rcf;

    @Override
    protected void initViews() {
        loadFeedAd(flFeed);
        coverAdapter = new CFAdapter2(Arrays.asList(ids));
        rcf.setAdapter(coverAdapter);
        rcf.setAlphaItem(true);
        // Selecting a card only records the position and shows an ad. It leaves pendingAction
        // alone, so on its own it opens nothing.
        rcf.setOnItemSelectedListener(new CoverFlowLayoutManger.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                selectedIndex = position;
                showInterstitialAd();
            }
        });


        selectTab(qibVideo, true);
    }

    /**
     * Opens a screen for the selected card only when an action is pending. It then always clears
     * the action, so a later onReturn does not open the screen again. Indexes other than 0 and 1
     * open nothing.
     */
    private void dispatchPending() {
        if (pendingAction != -1) {
            switch (selectedIndex) {
                case 0:

                    RemoveGameActivity.start(mContext, feedType);
                    break;
                case 1:
                    AskActivity.start(mContext, feedType);
                    break;
            }
        }

        pendingAction = -1;
    }

    /**
     * Clears all three tabs before setting the given one, so at most one tab is selected.
     */
    private void selectTab(ImageView tab, boolean show) {
        qibVideo.setSelected(false);
        qibImage.setSelected(false);
        qibAudio.setSelected(false);
        tab.setSelected(show);

    }


    @Override
    protected void onReturn() {
        flFeed.post(() -> {
            dispatchPending();
        });

    }


    @OnClick({R.id.qib_image, R.id.qib_video, R.id.qib_audio, R.id.flip})
    public void onClick(View view) {
        // Every click first records its id as pending. Example: tapping the image tab sets
        // feedType to 1, and if selectedIndex is 1, the next onReturn starts AskActivity with type
        // 1.
        pendingAction = view.getId();
        switch (view.getId()) {
            case R.id.qib_image:
                selectTab(qibImage, true);
                feedType = 1;
                break;

            case R.id.qib_audio:
                feedType = 3;
                selectTab(qibAudio, true);
                break;

            case R.id.qib_video:
                selectTab(qibVideo, true);
                feedType = 2;
                break;

            case R.id.flip:
                // Replaces the id with 1 and leaves feedType as the last tab click set it.
                pendingAction = 1;
                showInterstitialAd();
                break;
        }
    }


}
