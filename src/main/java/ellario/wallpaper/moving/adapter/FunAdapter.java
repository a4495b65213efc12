/*
 * Renders each resource id from the list passed to the constructor as the local image of an
 * item_fun row, without Glide or any placeholder.
 */
package ellario.wallpaper.moving.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ellario.wallpaper.moving.R;

import java.util.List;

public class FunAdapter
		extends BaseQuickAdapter<Integer, BaseViewHolder> {
	@Override
	protected void convert(BaseViewHolder helper, Integer resId) {
		helper.setImageResource(R.id.img, resId);
	}

	public FunAdapter(List<Integer> datas) {
		super(R.layout.item_fun, datas);
	}
}
