/*
 * A wallet action row built the same way as SettingView, but inflated from layout_wallet_operate.
 * It has only an icon, a label and a divider, read from the wallet_operate styleable.
 */
package com.quavetor.customer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavetor.customer.R;

public class WalletOperateView extends RelativeLayout {
    ImageView ivIcon;
    TextView tvText;
    View line;

    public WalletOperateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_wallet_operate, this, true);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvText = (TextView) findViewById(R.id.tv_text);
        line = findViewById(R.id.line);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.wallet_operate);
        if (attributes != null) {
            // Index 0 is the icon, 1 the text and 2 the divider flag, in wallet_operate order; an
            // unset icon uses icon_me_share.
            int resourceIcon = attributes.getResourceId(0, R.drawable.icon_me_share);
            if (resourceIcon != -1) {
                ivIcon.setImageResource(resourceIcon);
            }

            String text = attributes.getString(1);
            if (!TextUtils.isEmpty(text)) {
                tvText.setText(text);
            }
            // Unlike SettingView, the divider shows by default and must be turned off in XML.
            boolean isShowLine = attributes.getBoolean(2, true);
            line.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
        }
        // Releases the TypedArray after all three reads.
        attributes.recycle();
    }
}
