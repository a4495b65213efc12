/*
 * Image-only adapter: Glide fetches each DataModel's image into the img view of an item_image row
 * and shows the default placeholder while loading; no text is bound.
 */
package ellario.wallpaper.moving.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ellario.wallpaper.moving.model.DataModel;
import ellario.wallpaper.moving.R;

public class ImageAdapter
		extends BaseQuickAdapter<DataModel, BaseViewHolder> {
	/**
	 * Created with no list, so DataModel items are added to the adapter after construction.
	 */
	public ImageAdapter() {
		super(R.layout.item_image);
	}

	@Override
	protected void convert(BaseViewHolder helper, DataModel image) {
		Glide.with(getContext()).load(image.getImg()).placeholder(R.mipmap.default_image).into((ImageView) helper.findView(R.id.img));
	}
}
