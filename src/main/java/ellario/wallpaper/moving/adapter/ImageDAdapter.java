package ellario.wallpaper.moving.adapter;

import android.widget.ImageView;

import com.bumptech.glide.b;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ellario.wallpaper.moving.model.DataModel;

public class ImageDAdapter
		extends BaseQuickAdapter<DataModel, BaseViewHolder> {
	@Override
	protected void f(BaseViewHolder helper, DataModel article) {
		b.u(m()).r(article.getImg()).Q(2131558435).p0((ImageView) helper.findView(2131230985));
	}

	public ImageDAdapter() {
		super(2131427415);
	}
}
