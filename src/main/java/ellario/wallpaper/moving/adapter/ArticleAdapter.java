package ellario.wallpaper.moving.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.b;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ellario.wallpaper.moving.model.DataModel;

public class ArticleAdapter
		extends BaseQuickAdapter<DataModel, BaseViewHolder> {
	@Override
	protected void f(BaseViewHolder helper, DataModel article) {
		b.u(m()).r(article.getImg()).Q(2131558435).p0((ImageView) helper.getView(2131230985));
		helper.setText(R.id.title, article.getTitle());
	}

	public ArticleAdapter() {
		super(2131427409);
	}
}
