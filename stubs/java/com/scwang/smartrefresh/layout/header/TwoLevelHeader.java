// Stand-in for the SmartRefreshLayout library (1.1.x API), written from the app's calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A header that wraps an ordinary refresh header and, pulled further, opens a "second floor":
 * the layout then slides fully down until finishTwoLevel().
 */
public class TwoLevelHeader extends FrameLayout implements RefreshHeader {
    private RefreshHeader refreshHeader;
    private RefreshKernel kernel;
    private OnTwoLevelListener twoLevelListener;
    private boolean enableTwoLevel = true;
    private boolean enablePullToCloseTwoLevel = true;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        // The attrs go only to FrameLayout; this stub reads none of the library's TwoLevelHeader
        // attributes, such as srlEnableTwoLevel, so these settings come only from the setters.
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && refreshHeader == null; i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                refreshHeader = (RefreshHeader) getChildAt(i);
            }
        }
    }

    public TwoLevelHeader setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        View view = header.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        return this;
    }

    public TwoLevelHeader setEnableTwoLevel(boolean enabled) {
        this.enableTwoLevel = enabled;
        return this;
    }

    public boolean isEnableTwoLevel() {
        return enableTwoLevel;
    }

    public TwoLevelHeader setEnablePullToCloseTwoLevel(boolean enabled) {
        // This stub only stores the flag and nothing reads it, so pulling up never closes the
        // second floor here, unlike the library, where this setting allows it.
        this.enablePullToCloseTwoLevel = enabled;
        return this;
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        this.twoLevelListener = listener;
        return this;
    }

    /** Closes the open second floor. */
    public TwoLevelHeader finishTwoLevel() {
        if (kernel != null) {
            kernel.setState(RefreshState.TwoLevelFinish);
            kernel.animSpinner(0);
            kernel.setState(RefreshState.None);
        }
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (refreshHeader != null) {
            refreshHeader.setPrimaryColors(colors);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        this.kernel = kernel;
        if (refreshHeader != null) {
            refreshHeader.onInitialized(kernel, height, maxDragHeight);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (refreshHeader != null) {
            refreshHeader.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (refreshHeader != null) {
            refreshHeader.onReleased(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (refreshHeader != null) {
            refreshHeader.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return refreshHeader != null ? refreshHeader.onFinish(refreshLayout, success) : 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(refreshLayout, oldState, newState);
        }
        if (newState == RefreshState.TwoLevelReleased && kernel != null) {
            if (twoLevelListener == null || twoLevelListener.onTwoLevel(refreshLayout)) {
                kernel.setState(RefreshState.TwoLevel);
                kernel.animSpinner(refreshLayout.getLayout().getHeight());
            } else {
                kernel.animSpinner(0);
                kernel.setState(RefreshState.None);
            }
        }
    }
}
