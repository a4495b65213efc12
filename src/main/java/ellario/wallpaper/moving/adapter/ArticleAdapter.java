/*
 * Binds each DataModel to an item_article row: Glide loads its image into the img view, showing
 * the default placeholder until the image arrives, and the title text is set from the same item.
 */
package ellario.wallpaper.moving.adapter;

import android.widget.ImageView;

import ellario.wallpaper.moving.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ellario.wallpaper.moving.model.DataModel;

public class ArticleAdapter
		extends BaseQuickAdapter<DataModel, BaseViewHolder> {
	@Override
	protected void convert(BaseViewHolder helper, DataModel article) {
		Glide.with(getContext()).load(article.getImg()).placeholder(R.mipmap.default_image).into((ImageView) helper.getView(R.id.img));
		helper.setText(R.id.title, article.getTitle());
	}

	/**
	 * No list is passed here, so the adapter starts empty and items must be supplied after
	 * construction.
	 */
	public ArticleAdapter() {
		super(R.layout.item_article);
	}
}
