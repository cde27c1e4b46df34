/*
 * Binds one row of a check report, setting what the customer chose beside what the technician
 * found. Untitled rows go under the function condition heading, and titled rows show their own
 * title. In both cases the technician column is blue when the values match and red when they
 * don't. Tapping the report frame passes the item's picture URL to the listener given at
 * construction.
 */
package com.quavetor.customer.ui.recycle.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.recycle.bean.RecycleCheckRepostBean;

import java.util.List;

public class RecycleCheckReportAdapter extends BaseQuickAdapter<RecycleCheckRepostBean.SelectionBean, BaseViewHolder> {
    public RecycleCheckReportAdapter(@LayoutRes int layoutResId, @Nullable List<RecycleCheckRepostBean.SelectionBean> data, onShowReportImgListener listener) {
        super(layoutResId, data);
        mListener = listener;
    }

    onShowReportImgListener mListener;

    @Override
    protected void convert(BaseViewHolder helper, final RecycleCheckRepostBean.SelectionBean item) {
        // For untitled rows the customer column shows the "hasnot" text unless getCustomerCheck is
        // 1. The colour compares the two check values: 1 and 1 gives blue, while 1 and 0 gives
        // red.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, mContext.getString(R.string.function_condition))
                    .setText(R.id.tv_user_check, item.getCustomerCheck() != 1 ? mContext.getString(R.string.hasnot) : item.getName())
                    .setText(R.id.tv_work_check, item.getName());
            helper.setTextColor(R.id.tv_work_check, item.getCustomerCheck() == item.getTechniciancheck() ? mContext.getResources().getColor(R.color.blue) : mContext.getResources().getColor(R.color.red));
        } else {
            // For titled rows only getTechniciancheck decides. A value of 1 repeats the item name
            // in blue, and any other value shows getTechnicianChoice in red.
            helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_user_check, item.getName())
                    .setText(R.id.tv_work_check, item.getTechniciancheck() == 1 ? item.getName() : item.getTechnicianChoice());
            helper.setTextColor(R.id.tv_work_check, item.getTechniciancheck() == 1 ? mContext.getResources().getColor(R.color.blue) : mContext.getResources().getColor(R.color.red));
        }
        // The picture icon is hidden when getOptionPic is null, but the frame's click handler is
        // still set and passes that null to the listener.
        helper.setVisible(R.id.iv_report, item.getOptionPic() != null);
        helper.addOnClickListener(R.id.fl_report);
        helper.getView(R.id.fl_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.showReportImg(item.getOptionPic());
            }
        });
    }


    public interface onShowReportImgListener {
        void showReportImg(String url);
    }

}
