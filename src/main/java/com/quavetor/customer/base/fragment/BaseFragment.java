/*
 * Ties a fragment's lifecycle to its layout and an optional EventBus subscription. onCreate stores
 * the host activity and registers the fragment, onCreateView inflates getLayoutId() and binds it,
 * onActivityCreated calls init(), and onDestroy unregisters. Registering and unregistering both
 * test hasEvent(), so the two calls only stay paired while its answer holds.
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

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment of the subclass layout, bound by ButterKnife; init() runs once the views are bound. A
 * fragment whose hasEvent() is true receives the events it subscribes to while it exists.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Host activity, set in onCreate; it is null before that and is never cleared afterwards.
     */
    public Activity mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        if (hasEvent()) {
            // Because registration happens in onCreate, handlers may run before onCreateView, when
            // the bound view fields are still null, and after onDestroyView until onDestroy.
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds the annotated fields to this view; init() depends on this having run first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the views are bound and the activity exists, so init() may use both; it runs
        // again each time the view is recreated.
        init();
    }

    /**
     * Subclasses return true to be registered; the value must not change between register and
     * unregister.
     */
    public boolean hasEvent() {
        return false;
    }

    public void init() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hasEvent()) {
            // Repeats the test made in onCreate, so only a fragment that was registered gets
            // unregistered.
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract int getLayoutId();
}
