/*
 * Overrides setContent to set the soft input mode and to put the subclass layout inside a load
 * pager's view_content child instead of directly into fl_content. The pager also holds
 * view_progress and view_error. showView keeps exactly one of the three visible, and a click on
 * the error child calls onErrorViewClick. The screen starts on the content view.
 */
package com.quavetor.customer.base.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.view.BaseLoadView;

/**
 * Screen that loads its page: it shows either its layout, a loading view or an error view that
 * reloads on a click (onErrorViewClick).
 */
public abstract class RxProgressMvpActivity<V extends BaseLoadView, P extends RxPresenter<V>> extends RxBaseMvpActivity<V, P>
        implements BaseLoadView {

    private FrameLayout mLoadPager;

    @Override
    protected void setContent(FrameLayout content) {
        // Set before the layout is added; keyboardEnable() picks resize or pan.
        getWindow().setSoftInputMode(keyboardEnable() ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mLoadPager = (FrameLayout) View.inflate(this, R.layout.layout_load_pager, null);
        content.addView(mLoadPager);
        // The subclass layout goes into view_content, so ButterKnife, which binds after setContent
        // returns, finds its views there.
        View.inflate(this, getLayoutId(), (FrameLayout) mLoadPager.findViewById(R.id.view_content));
        mLoadPager.findViewById(R.id.view_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorViewClick();
            }
        });
        showContentView();
    }

    /**
     * Whether the page resizes for the soft keyboard (true) or slides up under it (false).
     */
    public boolean keyboardEnable() {
        return true;
    }

    /**
     * A click on the error view: the screen loads its page again.
     */
    public void onErrorViewClick() {
    }

    @Override
    public void showContentView() {
        showView(R.id.view_content);
    }

    @Override
    public void showLoadingView() {
        showView(R.id.view_progress);
    }

    @Override
    public void showErrorView() {
        showView(R.id.view_error);
    }

    /**
     * Hides the whole pager, content included; the next showView call makes it visible again.
     */
    @Override
    public void hideAllView() {
        mLoadPager.setVisibility(View.GONE);
    }

    /**
     * Shows the one child of the load pager with this id, hiding the others.
     */
    public void showView(int viewId) {
        mLoadPager.setVisibility(View.VISIBLE);
        // showLoadingView leaves only view_progress visible; the subclass layout stays inflated
        // under the hidden content child.
        for (int i = 0; i < mLoadPager.getChildCount(); i++) {
            View child = mLoadPager.getChildAt(i);
            child.setVisibility(child.getId() == viewId ? View.VISIBLE : View.GONE);
        }
    }
}
