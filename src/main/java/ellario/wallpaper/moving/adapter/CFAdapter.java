/*
 * Shows a list of BtnModel entries as item_cf rows, each with an image loaded by Glide behind the
 * default placeholder and a title taken from the item's public fields.
 */
package ellario.wallpaper.moving.adapter;

import android.widget.ImageView;

import ellario.wallpaper.moving.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ellario.wallpaper.moving.model.BtnModel;

import java.util.List;

public class CFAdapter
		extends BaseQuickAdapter<BtnModel, BaseViewHolder> {
	@Override
	protected void convert(BaseViewHolder helper, BtnModel item) {
		Glide.with(getContext()).load(item.image).placeholder(R.mipmap.default_image).into((ImageView) helper.findView(R.id.img));
		helper.setText(R.id.title, item.title);
	}

	/**
	 * The list given here is handed to the base adapter as its initial rows, so no later data call
	 * is needed to show them.
	 */
	public CFAdapter(List<BtnModel> datas) {
		super(R.layout.item_cf, datas);
	}
}
