/*
 * Reusable two-button dialog whose texts and callbacks depend on a type string: "screen", "flash"
 * or "vibrator". showForType stores the type and shows the dialog. On first show, onCreate binds
 * the views and click handlers. onClick sends the close and detection buttons to the listener's
 * close or confirm method for the current type. updateContent fills the texts for that type but is
 * not called by showForType, so it must be called separately once onCreate has bound the views;
 * before that, the view fields are null.
 */
package com.quavetor.customer.fix.ui.activity.detection.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavetor.customer.fix.R;
import com.quavetor.customer.fix.ui.activity.detection.listener.GeneralOnClickLinsener;

public class GeneralDialog extends Dialog implements View.OnClickListener {


    private TextView titleText;
    private TextView contentText;
    private Button closeButton;
    private Button detectionButton;
    /**
     * Starts as "", which matches no case, so clicks are only tracked until showForType sets a
     * type. A null type would throw when onClick or updateContent switches on it.
     */
    private String type = "";
    private GeneralOnClickLinsener listener;

    public GeneralDialog(Context context) {
        this(context, R.style.FullDialog);
    }

    public GeneralDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showForType(String type) {
        this.type = type;
        // super.show() runs onCreate on the first show, which is when the views get bound.
        super.show();
    }

    /**
     * dialog宽高自适应并居中，同时绑定控件
     */
    private void initWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the window sizes to its content. Zero
        // decor padding removes the theme's padding around it.
        lp.width = -2;
        lp.height = -2;
        lp.gravity = Gravity.CENTER;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        titleText = findViewById(R.id.tvTitle);
        contentText = findViewById(R.id.tv_content);
        closeButton = findViewById(R.id.btnClose);
        detectionButton = findViewById(R.id.btnDecetion);
    }

    private void bindClicks() {
        closeButton.setOnClickListener(this);
        detectionButton.setOnClickListener(this);
    }

    public void setListener(GeneralOnClickLinsener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // Only delegates, so type keeps its value until the next showForType.
        super.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.btnClose) {
            switch (type) {
                case "screen":
                    if (listener != null) {
                        listener.onScreenClose();
                    }
                    break;
                case "flash":
                    if (listener != null) {
                        listener.onFlashClose();
                    }
                    break;
                case "vibrator":
                    if (listener != null) {
                        listener.onVibratorClose();
                    }
                    break;
            }
        } else if (v.getId() == R.id.btnDecetion) {
            switch (type) {
                case "screen":
                    if (listener != null) {
                        listener.onScreenConfirm();
                    }
                    break;
                case "flash":
                    if (listener != null) {
                        listener.onFlashConfirm();
                    }
                    break;
                case "vibrator":
                    if (listener != null) {
                        listener.onVibratorConfirm();
                    }
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.diglog_general);
        initWindow();
        bindClicks();
    }

    public void updateContent() {
        switch (type) {
            // The screen case sets only the title and content; the button labels stay whatever
            // they currently are.
            case "screen":
                titleText.setText("屏幕显示检测");
                contentText.setText("屏幕是否存在亮点/色差等异常情况");
                break;
            case "flash":
                titleText.setText("闪光灯");
                contentText.setText("闪光灯是否有亮光");
                closeButton.setText("无亮光");
                detectionButton.setText("有亮光");

                break;
            case "vibrator":
                titleText.setText("振动器");
                contentText.setText("感受手机是否有振动");
                closeButton.setText("无振动");
                detectionButton.setText("有振动");
                break;
        }
    }
}
