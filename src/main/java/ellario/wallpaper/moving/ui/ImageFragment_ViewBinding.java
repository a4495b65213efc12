/*
 * Binds ImageFragment's list, feed container and cover-flow fields by looking up each id in the
 * given root view and casting it to the field's type; unbind is empty, so the fields keep their
 * views.
 */
package ellario.wallpaper.moving.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.view.RecyclerCoverFlow;

public class ImageFragment_ViewBinding implements Unbinder {

	@UiThread
	public ImageFragment_ViewBinding(ImageFragment target, View source) {

		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
		target.rcf = Utils.findRequiredViewAsType(source, R.id.rcf, "field 'rcf'", RecyclerCoverFlow.class);
	}

	@Override
	public void unbind() {

	}
}
