/*
 * Assigns ImageActivity's grid RecyclerView and top bar from the inflated layout by id and type. A
 * lookup fails with the quoted field name if either view is missing, and no listeners are set.
 */
package ellario.wallpaper.moving.ui.second;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ellario.wallpaper.moving.R;

public class ImageActivity_ViewBinding implements Unbinder {
  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {

  }
}
