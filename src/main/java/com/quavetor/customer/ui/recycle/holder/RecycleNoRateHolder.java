/*
 * Lets the user give a new rating. Two rating bars record a speed score and an attitude score, and
 * each bar updates its own caption. The commit button passes both scores and the trimmed comment
 * to the onCommitRateListener given at construction. The bar listeners are attached in
 * refreshView, so the scores are tracked only after refreshView has run.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hedgehog.ratingbar.RatingBar;
import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;

/**
 * Uses BaseHolder without a type argument; the data given to refreshView is never read.
 */
public class RecycleNoRateHolder extends BaseHolder {
    @Bind(R.id.rb_speed)
    RatingBar rbSpeed;
    @Bind(R.id.tv_speed_evate)
    TextView tvSpeedEvate;
    @Bind(R.id.rb_attitude)
    RatingBar rbAttitude;
    @Bind(R.id.tv_attitude_evate)
    TextView tvAttitudeEvate;
    @Bind(R.id.et_evalute)
    EditText etEvalute;
    onCommitRateListener mListener;
    /**
     * Both counts start at 0, so committing without touching a bar sends 0 for that score.
     */
    int speedCount;
    int attitudeCount;

    public RecycleNoRateHolder(Context context, onCommitRateListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.layout_recycle_not_rate, null);
    }

    @Override
    public void refreshView(Object data) {
        // Attached here rather than in initView. Each refresh replaces the previous listeners, and
        // no scores are tracked before the first refresh.
        rbSpeed.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The cast truncates toward zero, so a rating of 3.5 is stored and shown as 3.
                speedCount = (int) ratingCount;
                showEvate(speedCount, tvSpeedEvate);
            }
        });
        rbAttitude.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                attitudeCount = (int) ratingCount;
                showAttitude(attitudeCount, tvAttitudeEvate);
            }
        });
    }

    private void showEvate(int countSelected, TextView tvEvate) {
        // Only 1 to 5 change the caption. Any other value, such as 0, leaves the old text in
        // place.
        switch (countSelected) {
            case 1:
                tvEvate.setText(mContext.getString(R.string.evalaute_one));
                break;
            case 2:
                tvEvate.setText(mContext.getString(R.string.evalaute_two));
                break;
            case 3:
                tvEvate.setText(mContext.getString(R.string.evalaute_three));
                break;
            case 4:
                tvEvate.setText(mContext.getString(R.string.evalaute_four));
                break;
            case 5:
                tvEvate.setText(mContext.getString(R.string.evalaute_five));
                break;
        }
    }

    /**
     * Same mapping as showEvate but with the attitude strings; values outside 1 to 5 also leave
     * the caption unchanged.
     */
    private void showAttitude(int countSelected, TextView tvAttri) {
        switch (countSelected) {
            case 1:
                tvAttri.setText(mContext.getString(R.string.attritude_one));
                break;
            case 2:
                tvAttri.setText(mContext.getString(R.string.attritude_two));
                break;
            case 3:
                tvAttri.setText(mContext.getString(R.string.attritude_three));
                break;
            case 4:
                tvAttri.setText(mContext.getString(R.string.attritude_four));
                break;
            case 5:
                tvAttri.setText(mContext.getString(R.string.attritude_five));
                break;
        }
    }

    public EditText getEditText() {
        return etEvalute;
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // The comment is trimmed and may be empty. It is sent along with whatever scores were last
        // recorded.
        String comment = etEvalute.getText().toString().trim();
        mListener.commitRate(speedCount, attitudeCount, comment);
    }

    public interface onCommitRateListener {
        void commitRate(int speedCount, int attitudeCount, String comment);
    }

}
