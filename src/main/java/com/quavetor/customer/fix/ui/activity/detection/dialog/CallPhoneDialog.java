/*
 * Non-cancelable dialog that runs a two-step call check. In the first step, the detection button
 * swaps the texts to a hearing question, opens the dialer and sets called. In the second step, the
 * detection button reports onCallPhoneStarted. The close button reports onCallPhoneDialed before
 * the dialer was opened and onCallPhoneEnded after. dismiss clears called and restores the texts
 * captured from the layout in bindViews, so the next showing starts again at the first step.
 */
package com.quavetor.customer.fix.ui.activity.detection.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavetor.customer.fix.R;
import com.quavetor.customer.fix.ui.activity.detection.listener.CallPhoneChangeListener;

public class CallPhoneDialog extends Dialog implements View.OnClickListener {

    /**
     * False until the dialer has been opened from this dialog. It selects which step both buttons
     * act for.
     */
    private boolean called = false;
    private CallPhoneChangeListener changeListener;
    private TextView contentText;
    private Button closeButton;
    private Button decetionButton;
    private CharSequence dialDecetionText;
    private CharSequence dialCloseText;
    private CharSequence dialContentText;

    public CallPhoneDialog(Context context) {
        this(context, R.style.FullDialog);
    }

    public CallPhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void setOptionTexts() {
        decetionButton.setText("听得到");
        closeButton.setText("听不到");
        contentText.setText("是否能听到通话声音");
    }


    public void setChangeListener(CallPhoneChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void dismiss() {
        called = false;
        // The views exist only after onCreate. If dismiss runs before the dialog was ever created,
        // restoring is skipped. bindViews sets all three views together, so checking one covers
        // them all.
        if (decetionButton != null) {
            decetionButton.setText(dialDecetionText);
            closeButton.setText(dialCloseText);
            contentText.setText(dialContentText);
        }
        super.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.btnCallPhoneClose) {
            //按是否已拨号分别回调
            if (!called) {
                if (changeListener != null) {
                    changeListener.onCallPhoneDialed();
                }

            } else {
                if (changeListener != null) {
                    changeListener.onCallPhoneEnded();
                }

            }
        } else if (v.getId() == R.id.btnCallPhoneDecetion) {
            if (!called) {
                setOptionTexts();
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:114"));
                getContext().startActivity(intent);
                called = true;
            } else {
                if (changeListener != null) {
                    changeListener.onCallPhoneStarted();
                }
            }
        }
        // Every click is reported to the Sensors analytics SDK, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.diglog_call_phone);
        bindViews();

    }

    private void bindViews() {
        closeButton = findViewById(R.id.btnCallPhoneClose);
        decetionButton = findViewById(R.id.btnCallPhoneDecetion);
        contentText = findViewById(R.id.tvCallPhoneContent);
        // The layout's original texts are captured before setOptionTexts changes them, so dismiss
        // can put them back.
        dialDecetionText = decetionButton.getText();
        dialCloseText = closeButton.getText();
        dialContentText = contentText.getText();
        closeButton.setOnClickListener(this);
        decetionButton.setOnClickListener(this);

    }
}
