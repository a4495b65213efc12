/*
 * Fragment version of the base screen: onCreateView inflates the layout from getLayoutId, binds
 * ButterKnife views to it and calls afterInflate, and onViewCreated calls lazyLoad only the first
 * time, as tracked by needInit. Handling of request code 1025 and the EventBus and dialog cleanup
 * on destroy work as in the activity base.
 */
package ellario.wallpaper.moving.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment
		extends QMUIFragment {
	protected FragmentActivity activity;

	protected Context context;

	/**
	 * Stays true until the first onViewCreated; if this fragment instance later builds its view
	 * again, lazyLoad is not called a second time.
	 */
	private boolean needInit = true;

	private QMUITipDialog tipDialog;
	private QMUITipDialog loadingDialog;

	/**
	 * 获取布局资源Id
	 */
	protected abstract int getLayoutId();

	@Override
	protected View onCreateView() {
		activity = getActivity();
		context = getContext();
		// With a null parent, the layout_ attributes on the layout's root element are not applied
		// when inflating.
		View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
		ButterKnife.bind(this, view);
		afterInflate();
		return view;
	}

	protected void afterInflate() {

	}

	@Override
	protected void onViewCreated(@NonNull View rootView) {
		super.onViewCreated(rootView);
		if (needInit) {
			lazyLoad();
			needInit = false;
		}
	}

	protected void lazyLoad() {

	}

	protected void onPermissionReturned() {
		System.out.println("BaseFragment-turnSystemPermissionBack");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1025) {
			onPermissionReturned();
		}
	}

	@Override
	public void onDestroy() {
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
