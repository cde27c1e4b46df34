// Stand-in for the chiu "dialoglibrary" SimpleTipDialog, written from the app's calls.
package com.chiu.dialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tip dialog: a title, a content text and up to two buttons (negative "nav" on the left,
 * positive "pos" on the right). A button without a listener dismisses the dialog; a button with
 * one calls it with the dialog (the listener dismisses it if it wants to).
 */
public class SimpleTipDialog extends Dialog {
    public interface onButtonClickListener {
        void onButtonClick(Dialog dialog);
    }

    private final TextView titleView;
    private final TextView contentView;
    private final TextView navButton;
    private final TextView posButton;
    private final View buttonDivider;

    public SimpleTipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        root.setMinimumWidth((int) (270 * dp));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding((int) (16 * dp), (int) (20 * dp), (int) (16 * dp), 0);
        titleView.setVisibility(View.GONE);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (20 * dp));
        contentView.setVisibility(View.GONE);
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        navButton = makeButton(context, dp, Color.parseColor("#888888"));
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttonDivider.setVisibility(View.GONE);
        posButton = makeButton(context, dp, Color.parseColor("#19D3C5"));
        buttons.addView(navButton, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(Math.max(1, (int) dp), ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(posButton, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static TextView makeButton(Context context, float dp, int color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setVisibility(View.GONE);
        return button;
    }

    public SimpleTipDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public SimpleTipDialog setContent(String content) {
        contentView.setText(content);
        contentView.setVisibility(content == null || content.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    /** The positive (right) button. */
    public SimpleTipDialog setPosButton(String text, onButtonClickListener listener) {
        bindButton(posButton, text, listener);
        return this;
    }

    /** The negative (left) button. */
    public SimpleTipDialog setNavButton(String text, onButtonClickListener listener) {
        bindButton(navButton, text, listener);
        return this;
    }

    public SimpleTipDialog setPosTextColor(int color) {
        posButton.setTextColor(color);
        return this;
    }

    public SimpleTipDialog setNavTextColor(int color) {
        navButton.setTextColor(color);
        return this;
    }

    private void bindButton(TextView button, String text, final onButtonClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onButtonClick(SimpleTipDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        buttonDivider.setVisibility(navButton.getVisibility() == View.VISIBLE && posButton.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }
}
