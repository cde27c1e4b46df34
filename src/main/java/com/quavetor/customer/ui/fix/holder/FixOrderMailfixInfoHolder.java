/*
 * Collects a courier tracking number and courier company for a mail-in repair, and hands both to
 * the OnCommitExpressListener given at construction. showCompany opens a single-choice dialog over
 * the express_company string array and remembers the chosen index and name. commitExpress reads
 * the trimmed number and reports it together with the last chosen company. refreshView has an
 * empty body, so data passed to it changes nothing on screen.
 */
package com.quavetor.customer.ui.fix.holder;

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

public class FixOrderMailfixInfoHolder extends BaseHolder<String> {

    @Bind(R.id.et_express_sn)
    EditText etExpressSn;
    @Bind(R.id.tv_express_company)
    TextView tvExpressCompany;
    /**
     * commitExpress calls this without a null check, so the constructor must receive a non-null
     * listener.
     */
    OnCommitExpressListener mListener;
    /**
     * Index preselected when the dialog opens. It starts at 0, the first array entry.
     */
    int checkPos;
    /**
     * Stays null until a company is picked, so committing before any pick reports a null company.
     */
    String checkCompany;

    public interface OnCommitExpressListener {
        void trackingNumExpress(String sn,String company);
    }

    public FixOrderMailfixInfoHolder(Context context,OnCommitExpressListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_mailfix_info, null);
        return view;
    }

    @Override
    public void refreshView(String data) {
    }

    @OnClick(R.id.tv_express_company)
    public void showCompany(){
        final String[] items = mContext.getResources().getStringArray(R.array.express_company);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.check_express_company));
        // Passing checkPos as the checked item highlights the last pick when the dialog reopens. A
        // tap both records the choice and closes the dialog, since there is no confirm button.
        builder.setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkPos = which;
                tvExpressCompany.setText(items[which]);
                checkCompany = items[which];
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @OnClick(R.id.tv_commit_express)
    public void commitExpress(){
        // Resets the dialog preselection to the first item, while checkCompany keeps the last
        // picked name.
        checkPos = 0;
        // Trimming turns "  SF123 " into "SF123". An all-blank entry reaches the listener as an
        // empty string.
        String expressSn = etExpressSn.getText().toString().trim();
        mListener.trackingNumExpress(expressSn,checkCompany);
    }

    /**
     * Returns the bound field, which is null before binding and after unbind.
     */
    public EditText getExpressEditText(){
        return etExpressSn;
    }
}
