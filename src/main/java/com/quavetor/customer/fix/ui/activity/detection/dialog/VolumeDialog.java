/*
 * Non-cancelable dialog that listens for the hardware volume keys while it is shown. showForLimit
 * stores a flag that picks which key reaches the listener. When the flag is true, only volume-up
 * calls onVolumeUp; when false, only volume-down calls onVolumeDown. Both keys are consumed either
 * way. The single button reports onVolumeMuted, and updateHint swaps the icon and hint text, which
 * requires onCreate to have bound the views.
 */
package com.quavetor.customer.fix.ui.activity.detection.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavetor.customer.fix.R;
import com.quavetor.customer.fix.ui.activity.detection.listener.VolumeChangeListener;

public class VolumeDialog extends Dialog implements View.OnClickListener {

    private VolumeChangeListener changeListener;

    private ImageView icon;
    private TextView hintText;
    private Button volumeButton;

    /**
     * Boxed Boolean, so it must not be null: onKeyDown unboxes it in both volume cases.
     */
    private Boolean limitReached = false;

    public VolumeDialog(Context context) {
        this(context, R.style.FullDialog);
    }

    public VolumeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showForLimit(Boolean limited) {
        limitReached = limited;
        super.show();
    }

    public void setChangeListener(VolumeChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void updateHint() {
        // Needs icon and hintText bound, so it must be called only after onCreate has run.
        icon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_volume_reduce));
        hintText.setText("请点击音量增小按钮");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only volumeButton has this listener attached, so every click of that button reports
        // onVolumeMuted.
        if (changeListener != null) {
            changeListener.onVolumeMuted();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.diglog_volume);
        bindViews();
    }

    private void bindViews() {
        icon = findViewById(R.id.imgVolumeAdd);
        hintText = findViewById(R.id.tvVolumeAdd);
        volumeButton = findViewById(R.id.btnVolume);
        volumeButton.setOnClickListener(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (limitReached) {
                    if (changeListener != null) {
                        changeListener.onVolumeUp();
                    }
                }
                // Returns true even when nothing is forwarded, so the key is still treated as
                // handled.
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (!limitReached) {
                    if (changeListener != null) {
                        changeListener.onVolumeDown();
                    }
                }
                return true;
        }
        // Any other key returns false and goes to default handling. Back cannot close the dialog
        // because setCancelable(false) is set in onCreate.
        return false;
    }


}
