/*
 * Assigns DbDetailActivity's top bar, web view and banner container from the inflated layout by id
 * and type. It sets no click handlers, and each lookup fails with the quoted field name if the id
 * is missing or the type differs.
 */
package ellario.wallpaper.moving.ui.second;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.view.ProgressWebView;

public class DbDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public DbDetailActivity_ViewBinding(DbDetailActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {

  }
}
