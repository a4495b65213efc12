package ellario.wallpaper.moving.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.b;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ellario.wallpaper.moving.model.BtnModel;

import java.util.List;

public class CFAdapter
		extends BaseQuickAdapter<BtnModel, BaseViewHolder> {
	@Override
	protected void f(BaseViewHolder helper, BtnModel str) {
		b.u(m()).r(str.image).Q(2131558435).p0((ImageView) helper.findView(2131230985));
		helper.setText(R.id.title, str.title);
	}

	public CFAdapter(List<BtnModel> datas) {
		super(2131427410, datas);
	}
}
