/*
 * A settings row inflated from item_me_setting, with an icon, a label, an optional divider and an
 * optional forward arrow. Each part is set once, from the settings styleable attributes, when the
 * view is built from XML. The class has no setters, so the parts cannot change afterwards.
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

public class SettingView extends RelativeLayout{
    ImageView ivIcon;
    ImageView ivGo;
    TextView tvText;
    View line;
    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_me_setting,this,true);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        ivGo = (ImageView) findViewById(R.id.iv_go);
        tvText = (TextView) findViewById(R.id.tv_text);
        line = findViewById(R.id.line);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.settings);
        if(attributes != null){
            // Indices 0 to 3 follow the attribute order in R.styleable.settings; an unset icon
            // falls back to icon_me_share.
            int resourceIcon = attributes.getResourceId(0, R.drawable.icon_me_share);
            if (resourceIcon != -1) {
                ivIcon.setImageResource(resourceIcon);
            }

            String text = attributes.getString(1);
            // Empty or missing text keeps the layout's own label.
            if (!TextUtils.isEmpty(text)) {
                tvText.setText(text);
            }
            // By default the divider is hidden and the arrow shown; GONE leaves no gap.
            boolean isShowLine = attributes.getBoolean(2, false);
            line.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
            boolean isShowGo = attributes.getBoolean(3, true);
            ivGo.setVisibility(isShowGo ? View.VISIBLE : View.GONE);
        }
        // Must come after the last attribute read.
        attributes.recycle();
    }
}
