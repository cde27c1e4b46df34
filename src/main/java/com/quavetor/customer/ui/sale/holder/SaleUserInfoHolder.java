/*
 * Fills a contact block of a sale application, showing either customer details or express details,
 * and sizes a background image to fit it. refreshView chooses labels and values from the customer
 * info. It shows the add-logistics link only when the application needs express info. Once layout
 * has counted the address lines, it picks the background height. Tapping the link opens the
 * logistics entry screen, passing the application number and express list read from the holder's
 * stored mData.
 */
package com.quavetor.customer.ui.sale.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.sale.activity.SaleAddLogisticActivity;
import com.quavetor.customer.fix.data.bean.SaleClientInfoBean;
import com.quavetor.customer.ui.sale.bean.SaleApplyDetailBean;
import com.quavetor.customer.util.DensityUtils;
import com.quavetor.customer.util.ScreenUtils;

public class SaleUserInfoHolder extends BaseHolder<SaleApplyDetailBean> {

    @Bind(R.id.iv_logical_one_bg)
    ImageView ivLogicalOneBg;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_add_logtical)
    TextView tvAddLogtical;
    @Bind(R.id.tv_name_des)
    TextView tvNameDes;
    @Bind(R.id.tv_contact_desc)
    TextView tvContactDesc;
    @Bind(R.id.tv_address_desc)
    TextView tvAddressDesc;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    public SaleUserInfoHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_sale_user_info, null);
        return view;
    }

    @Override
    public void refreshView(final SaleApplyDetailBean data) {
        // Customer info must be non-null, because every following line calls through it.
        final SaleClientInfoBean customerInfoBean = data.getCustomerInfo();
        final boolean isNeedExpressInfo = data.isNeedExpressInfo();


        // A null customer name switches the title, the name label and the address label to their
        // express variants together.
        tvTitle.setText(customerInfoBean.getCustomerName() == null ? mContext.getString(R.string.express_info) : mContext.getString(R.string.customer_info));
        tvNameDes.setText(customerInfoBean.getCustomerName() == null ? mContext.getString(R.string.receiver) : mContext.getString(R.string.customername));
        // The mobile number is tested on its own, so a bean with a name but no mobile shows the
        // customer title next to the hotline label.
        tvContactDesc.setText(customerInfoBean.getMobilenum() == null ? mContext.getString(R.string.hotline) : mContext.getString(R.string.connect_phone));
        tvAddressDesc.setText(customerInfoBean.getCustomerName() == null ? mContext.getString(R.string.express_address) : mContext.getString(R.string.door_address));

        // The value fallbacks use the same null tests as their labels, so a null name shows the
        // recipient and a null mobile shows the consumer hotline.
        tvName.setText(customerInfoBean.getCustomerName() == null ? customerInfoBean.getRecipient() : customerInfoBean.getCustomerName());
        tvPhone.setText(customerInfoBean.getMobilenum() == null ? customerInfoBean.getConsumerHotLine() : customerInfoBean.getMobilenum());
        tvAddress.setText(customerInfoBean.getAddress());


        // GONE also removes the link's space, which is why the background heights below differ by
        // 50dp between the two cases.
        tvAddLogtical.setVisibility(isNeedExpressInfo ? View.VISIBLE : View.GONE);


        // Size the background once the address line count is known
        tvAddress.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the sizing runs once per refresh instead
                // of before every frame.
                tvAddress.getViewTreeObserver().removeOnPreDrawListener(this);
                // The line count is only known after layout, which is why it is read in a pre-draw
                // callback.
                int line = tvAddress.getLineCount();
                // Heights are in dp: 200 or 215 with the link, 150 or 165 without, and a
                // multi-line address adds 15. An empty address with 0 lines matches no branch and
                // leaves the height unchanged.
                if (isNeedExpressInfo && line == 1) {
                    setImageBgHeight(200);
                } else if (isNeedExpressInfo && line > 1) {
                    setImageBgHeight(215);
                } else if (!isNeedExpressInfo && line == 1) {
                    setImageBgHeight(150);
                } else if (!isNeedExpressInfo && line > 1) {
                    setImageBgHeight(165);
                }

                // Returning false skips this frame, which would use the old size; setLayoutParams
                // requests the layout that draws the next one.
                return false;
            }
        });

    }

    /**
     * The width becomes the full screen width in pixels. The height is converted from dp. The cast
     * requires the image's parent to be a RelativeLayout.
     */
    private void setImageBgHeight(int height) {
        int display = ScreenUtils.getScreenWidth(mContext);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivLogicalOneBg.getLayoutParams();
        lp.width = display;
        lp.height = DensityUtils.dp2px(mContext, height);
        ivLogicalOneBg.setLayoutParams(lp);
    }


    /**
     * Reads mData rather than the argument to refreshView, so the holder's data must already be
     * stored when the link is tapped.
     */
    @OnClick(R.id.tv_add_logtical)
    public void addLogitical() {
        Intent intent = new Intent(mContext, SaleAddLogisticActivity.class);
        intent.putExtra("applicationno", mData.getApplicationInfo().getApplicationno());
        intent.putExtra("expressList", mData.getExpressList());
        mContext.startActivity(intent);
    }
}
