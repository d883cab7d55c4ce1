/*
 * Shows a list of strings as a row of choice buttons and keeps exactly one position marked as
 * selected, starting with the first. setSelectedPosition stores the new index and asks for both
 * the old and the new row to be rebound. convert then paints each row with the selected or
 * unselected text colour and background. The first and last rows get their own background
 * variants.
 */
package com.fensazo.dubtts.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.dubtts.R;

import java.util.List;

public class StringChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private Context context;
    /**
     * Starts at 0, so the first item counts as selected before any tap. The value is never
     * range-checked against the data size.
     */
    private int selectedPosition = 0; // 当前选中的 position
    public StringChoiceAdapter(List<String> data, Context context) {
        super(R.layout.item_choicebtn, data);
        this.context = context;
    }
    public String getSelectedItem() {
        // Falls back to the fixed label when there is no data or the index is past the end, for
        // example 3 items with the selected position set to 5.
        if (mData != null && mData.size() > selectedPosition)
            return mData.get(selectedPosition);
        return "其他";
    }

    public void setSelectedPosition(int selectedPosition) {
        // The old index is captured before the field is overwritten so that both rows can be
        // refreshed. Without the first notify, the previously chosen row would keep its selected
        // look until it was scrolled and rebound.
        int oldSelect = this.selectedPosition;
        // 刷新原选中的 Item 项
        this.selectedPosition = selectedPosition;
        notifyItemChanged(oldSelect);

        // 刷新新选中的 Item 项
        notifyItemChanged(selectedPosition);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.btn_ly, item);
        TextView textView = helper.getView(R.id.btn_ly);
        // 判断当前项是否是选中状态
        if (helper.getAdapterPosition() == selectedPosition) {

            textView.setTextColor(context.getResources().getColor(R.color.taskBar));

            // 设置选中背景
            helper.setBackgroundRes(R.id.btn_ly, R.drawable.menu_selected);
            // 首项和末项使用单独的背景
            if (helper.getAdapterPosition() == 0)
                helper.setBackgroundRes(R.id.btn_ly, R.drawable.menu_selected1);
            // With a single item, position 0 is also the last position, so both checks match and
            // the last-item background, applied second, is the one that stays.
            if (helper.getAdapterPosition() == getData().size() - 1)
                helper.setBackgroundRes(R.id.btn_ly, R.drawable.menu_selected2);
        } else {
            // 设置未选中背景
            helper.setBackgroundRes(R.id.btn_ly, R.drawable.menu_unselected);
            textView.setTextColor(context.getResources().getColor(R.color.black));
            // 首项和末项使用单独的背景
            if (helper.getAdapterPosition() == 0)
                helper.setBackgroundRes(R.id.btn_ly, R.drawable.menu_unselected1);
            if (helper.getAdapterPosition() == getData().size() - 1)
                helper.setBackgroundRes(R.id.btn_ly, R.drawable.menu_unselected2);
        }

    }
}
