package ellario.wallpaper.moving.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ellario.wallpaper.moving.model.DataModel;

public class ImageDAdapter
		extends BaseQuickAdapter<DataModel, BaseViewHolder> {
	@Override
	protected void convert(BaseViewHolder helper, DataModel article) {
		Glide.with(getContext()).load(article.getImg()).placeholder(2131558435).into((ImageView) helper.findView(2131230985));
	}

	public ImageDAdapter() {
		super(2131427415);
	}
}
