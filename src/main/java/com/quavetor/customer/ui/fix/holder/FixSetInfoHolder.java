/*
 * Fills a settings-info row with the device model, the OS release, a percent value read from
 * shared preferences and two storage figures. It then keeps refreshing the percent every two
 * seconds on the shared UI handler until removeTask is called. The fields must be bound before
 * setData runs.
 */
package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseViewHolder;
import com.quavetor.customer.util.AppUtils;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.UIUtils;

public class FixSetInfoHolder extends BaseViewHolder {
    @Bind(R.id.tv_model)
    TextView tvModel;

    @Bind(R.id.tv_power)
    TextView tvPower;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.tv_volume)
    TextView tvVolume;

    public FixSetInfoHolder(Context context, View itemView) {
        super(context, itemView);

    }


    /**
     * Each storage string has its final character cut off before the two are joined with a slash.
     */
    public void setData() {
        // 手机型号
        tvModel.setText(Build.MODEL);
        // 系统版本
        tvVersion.setText(UIUtils.getContext().getString(R.string.name) + " " + Build.VERSION.RELEASE);
        // 初始化值
        tvPower.setText(SpUtil.get(UIUtils.getContext(), "level", 0) + "%");
        // 启动监听电池电量
        UIUtils.getHandler().postDelayed(mLevelTask, 2000);
        // 内存使用情况
        tvVolume.setText(AppUtils.getRomAvailableSize(UIUtils.getContext()).substring(0, AppUtils
                .getRomAvailableSize(UIUtils.getContext()).length() - 1) + "/" + AppUtils.getRomTotalSize(UIUtils
                .getContext()).substring(0, AppUtils
                .getRomTotalSize(UIUtils.getContext()).length() - 1));
    }

    /**
     * The runnable posts itself again before it updates the text, so the loop keeps running, and
     * each setData call starts one more chain on this same runnable.
     */
    Runnable mLevelTask = new Runnable() {
        public void run() {
            UIUtils.getHandler().postDelayed(this, 2000);
            tvPower.setText(SpUtil.get(UIUtils.getContext(), "level", 0) + "%");
        }
    };

    /**
     * removeCallbacks drops every pending post of mLevelTask, which stops all chains started by
     * setData.
     */
    public void removeTask() {
        UIUtils.getHandler().removeCallbacks(mLevelTask);
    }
}
