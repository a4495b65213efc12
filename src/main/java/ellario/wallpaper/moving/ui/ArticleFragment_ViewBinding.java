/*
 * Binds the three view fields of ArticleFragment by looking up each id in the given root view and
 * casting it to the field's type; unbind does nothing, so the references stay set.
 */
package ellario.wallpaper.moving.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ellario.wallpaper.moving.R;

public class ArticleFragment_ViewBinding implements Unbinder {

	@UiThread
	public ArticleFragment_ViewBinding(ArticleFragment target, View source) {

		target.funList = Utils.findRequiredViewAsType(source, R.id.fun_list, "field 'funList'", RecyclerView.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
	}

	@Override
	public void unbind() {

	}
}
