/*
 * Binds each Festivals item into the item_festival layout, filling an image, a name and an
 * optional date. Both the image scale type and the date row depend on whether the model's string
 * passes StringUtils.isValidString.
 */
package app.festival;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.StringUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galroro.app.R;
import com.galroro.app.common.BaseAdapter;
import com.galroro.app.util.widget.SquareImageView;
import com.galroro.network.model.Festivals;

import java.util.List;

class FestivalAdapter extends BaseAdapter<Festivals, BaseViewHolder> {

  FestivalAdapter(@Nullable List<Festivals> data) {
    super(R.layout.item_festival, data);
  }

  /**
   * Left empty, so the empty-state layout gets no item-specific binding.
   */
  @Override protected void convertEmpty(BaseViewHolder helper) {
  }

  @Override protected void convert(BaseViewHolder helper, Festivals model) {
    SquareImageView imageView = helper.getView(R.id.iv_festival);
    // A valid image string is stretched with FIT_XY to fill the square view; otherwise CENTER is
    // used so nothing is stretched.
    imageView.setScaleType(StringUtils.isValidString(model.getImage()) ? ImageView.ScaleType.FIT_XY
        : ImageView.ScaleType.CENTER);
    imageView.setImageUrl(model.getImage());

    helper.setText(R.id.tv_festival_name, model.getName());

    boolean hasDateInfo = StringUtils.isValidString(model.getDateInfo());
    // An empty string is set when the date is not valid, so a recycled holder keeps no date text
    // from an earlier item.
    helper.setText(R.id.tv_festival_date, hasDateInfo ? model.getDateInfo() : "");
    helper.setGone(R.id.tv_festival_date, hasDateInfo);
  }
}
