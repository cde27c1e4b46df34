/*
 * Delays init() until the fragment both has its view and is visible to the user.
 * setUserVisibleHint handles a view that already exists when the page is shown, and
 * onActivityCreated handles a page that is already visible when its view is built. onCreateView
 * resets isHasData, so init() runs once for each created view rather than once for the whole
 * fragment.
 */
package com.quavetor.customer.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment of a pager: init() runs once, when the fragment is first shown with its views bound.
 */
public abstract class LazyFragment extends Fragment {

    public Activity mContext;

    /**
     * True from onCreateView until onDestroyView. A visible hint that arrives outside this window
     * is ignored.
     */
    private boolean isCreateView = false;
    /**
     * Set once init() has run for the current view. For example, a pager page is built while
     * hidden, so nothing loads; a swipe to it sets the hint and init() runs; swiping away and back
     * finds this flag set and skips the load.
     */
    private boolean isHasData = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        isCreateView = true;
        isHasData = false;
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isCreateView) {
            lazyLoad();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A page that is already visible may get its hint before its view exists, and that call is
        // ignored, so the load happens here instead.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!isHasData) {
            isHasData = true;
            init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreateView = false;
    }

    public abstract int getLayoutId();

    public abstract void init();
}
