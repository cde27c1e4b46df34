/*
 * Collects shipping details for a recycle order. The user picks an express company from the
 * order's list in a single-choice dialog and types a tracking number. Confirming hands both values
 * to the OnCommitExpressListener passed to the constructor. Click handling comes from the bound
 * clicks. showCompany reads the holder's current data, so that data must be set before the label
 * is tapped.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderDetailBean;

public class RecycleMainInfoHolder extends BaseHolder<RecycleOrderDetailBean.WaitForExpressBean> {
    @Bind(R.id.tv_express_company)
    TextView tvExpressCompany;
    @Bind(R.id.et_express_sn)
    EditText etExpressSn;
    /**
     * Index that the dialog shows as already selected; it starts at 0.
     */
    int checkPos;
    /**
     * Stays null until the user picks a company, so committing before any pick passes null to the
     * listener.
     */
    String checkCompany;
    OnCommitExpressListener mListener;


    public RecycleMainInfoHolder(Context context, OnCommitExpressListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.layout_recycle_mailfix_info, null);
    }

    @Override
    public void refreshView(RecycleOrderDetailBean.WaitForExpressBean data) {
    }

    @OnClick(R.id.tv_express_company)
    public void showCompany() {
        // Copies the express list into an array for the dialog. This needs non-null data with a
        // non-null list when the label is tapped.
        final String[] items = mData.getExpressList().toArray(new String[mData.getExpressList().size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.check_express_company)); //设置标题
        // Preselects checkPos. After the user picks index 2, reopening the dialog shows item 2
        // checked, unless commit has reset it.
        builder.setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() { //设置单选框
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Saves the index, label text and company name together, then closes the dialog,
                // so one tap both selects and confirms.
                checkPos = which;
                tvExpressCompany.setText(items[which]);
                checkCompany = items[which];
                dialog.dismiss(); //关闭dialog

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public EditText getEditText() {
        return etExpressSn;
    }

    @OnClick(R.id.tv_confirm_delivery)
    public void commit() {
        // Resets only the dialog's preselection to the first item. checkCompany and the label keep
        // the last choice, and both go out in this same call.
        checkPos = 0;
        String expressSn = etExpressSn.getText().toString().trim();
        // mListener comes from the constructor and is called as is. The tracking number is trimmed
        // and may be empty.
        mListener.trackingNumExpress(expressSn, checkCompany);
    }

    public interface OnCommitExpressListener {
        void trackingNumExpress(String expressSn, String expressCompany);
    }
}
