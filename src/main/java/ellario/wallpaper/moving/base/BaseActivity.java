package ellario.wallpaper.moving.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.g.l;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.c;

public abstract class BaseActivity
		extends QMUIActivity {
	protected Context context;

	protected BaseActivity activity;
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

	protected void beforeSetContentView() {
	}

	protected boolean isTranslucentStatusBar() {
		return true;
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(2130771980, 2130771981);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isTranslucentStatusBar()) {
			l.m(this);
		} else {
			l.l(this);
		}
		context = this;
		activity = this;

		overridePendingTransition(2130772050, 2130772051);

		beforeSetContentView();
		setContentView(getLayoutId());
		ButterKnife.a(this);

		initViews();
	}

	protected void showInfoTip(View view, String str) {
		QMUITipDialog.a builder = new QMUITipDialog.a(this);
		builder.f(3);
		builder.g(str);
		tipDialog = builder.a();
		tipDialog.show();
		view.postDelayed(() -> dismissTipDialog(), 1000);
	}

	protected void showLoadingTip(String str) {
		loadingDialog = null;
		QMUITipDialog.a builder = new QMUITipDialog.a(this);
		builder.f(1);
		builder.g(str);
		loadingDialog = builder.a();
		loadingDialog.show();
	}

	protected void showSuccessTip(View view, String str) {
		QMUITipDialog.a builder = new QMUITipDialog.a(this);
		builder.f(2);
		builder.g(str);
		tipDialog = builder.a();
		tipDialog.show();
		view.postDelayed(() -> dismissTipDialog(), 1000);
	}

	private void dismissTipDialog() {
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
		}
	}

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
		if (c.c().j(this)) {
			c.c().r(this);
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
