/*
 * Wires Page2Fragment's views from the inflated layout. Each required view is looked up by id and
 * cast into its field. The three tab images and the flip view get click listeners that all forward
 * to the single onClick handler, which tells them apart by view id.
 */
package ellario.wallpaper.moving.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.view.RecyclerCoverFlow;

public class Page2Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Page2Fragment_ViewBinding(final Page2Fragment target, View source) {
    // The findRequired helpers fail with the quoted field name if the layout lacks the id or the
    // view has another type.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.flFeedContainer, "field 'flFeed'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qib_image, "field 'qibImage' and method 'onClick'");
    target.qibImage = Utils.castView(view, R.id.qib_image, "field 'qibImage'", ImageView.class);
    // The debouncing listener ignores repeat clicks that come in quick succession, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_video, "field 'qibVideo' and method 'onClick'");
    target.qibVideo = Utils.castView(view, R.id.qib_video, "field 'qibVideo'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_audio, "field 'qibAudio' and method 'onClick'");
    target.qibAudio = Utils.castView(view, R.id.qib_audio, "field 'qibAudio'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcf = Utils.findRequiredViewAsType(source, R.id.rcf, "field 'rcf'", RecyclerCoverFlow.class);
    // The flip view has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.flip, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {

  }
}
