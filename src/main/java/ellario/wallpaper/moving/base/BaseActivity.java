/*
 * Shared base for screens: onCreate picks the status bar style, plays a slide-in transition,
 * inflates the subclass layout, binds ButterKnife views and only then calls initViews, so
 * subclasses can use bound fields there. It also offers fail, success and loading dialogs, sends a
 * result for request code 1025 to onPermissionReturned, and on destroy unregisters from the
 * default EventBus if registered and cancels any dialog still held.
 */
package ellario.wallpaper.moving.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import ellario.wallpaper.moving.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity
		extends QMUIActivity {
	/**
	 * Both context and activity point to this instance; they are assigned in onCreate, so they
	 * stay null until it runs.
	 */
	protected Context context;

	protected BaseActivity activity;
	/**
	 * Holds the latest fail or success tip; each new tip replaces this reference, and the delayed
	 * dismissal acts on whichever tip is current at that moment.
	 */
	private QMUITipDialog tipDialog;
	private QMUITipDialog loadingDialog;

	/**
	 * 获取布局资源Id
	 */
	protected abstract int getLayoutId();

	/**
	 * 初始化View
	 */
	protected abstract void initViews();

	/**
	 * Hook run after the transition is set and before setContentView, for work that must happen
	 * before the layout is inflated.
	 */
	protected void beforeSetContentView() {
	}

	protected boolean isTranslucentStatusBar() {
		return true;
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses return false to keep the status bar opaque and switch it to light mode
		// instead.
		if (isTranslucentStatusBar()) {
			QMUIStatusBarHelper.translucent(this);
		} else {
			QMUIStatusBarHelper.setStatusBarLightMode(this);
		}
		context = this;
		activity = this;

		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

		beforeSetContentView();
		setContentView(getLayoutId());
		// Binding must follow setContentView so the views exist, and must come before initViews,
		// which reads the bound fields.
		ButterKnife.bind(this);

		initViews();
	}

	protected void showInfoTip(View view, String str) {
		QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
		builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
		builder.setTipWord(str);
		tipDialog = builder.create();
		tipDialog.show();
		// The tip closes itself 1000 ms later through a callback posted on the given view.
		view.postDelayed(() -> dismissTipDialog(), 1000);
	}

	protected void showLoadingTip(String str) {
		QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
		builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
		builder.setTipWord(str);
		loadingDialog = builder.create();
		loadingDialog.show();
	}

	protected void showSuccessTip(View view, String str) {
		QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
		builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
		builder.setTipWord(str);
		tipDialog = builder.create();
		tipDialog.show();
		view.postDelayed(() -> dismissTipDialog(), 1000);
	}

	private void dismissTipDialog() {
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
		}
	}

	/**
	 * The loading dialog has no timeout; it stays open until this is called.
	 */
	protected void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	protected void onPermissionReturned() {
		System.out.println("BaseActivity-turnSystemPermissionBack");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1025) {
			onPermissionReturned();
		}
	}

	@Override
	protected void onDestroy() {
		// Unregistering here lets subclasses register for events without writing their own
		// cleanup.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
		if (tipDialog != null) {
			tipDialog.cancel();
			tipDialog = null;
		}
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
}
