package ellario.wallpaper.moving.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FunAdapter
		extends BaseQuickAdapter<Integer, BaseViewHolder> {
	@Override
	protected void convert(BaseViewHolder helper, Integer resId) {
		helper.setImageResource(2131230985, resId);
	}

	public FunAdapter(List<Integer> datas) {
		super(2131427413, datas);
	}
}
