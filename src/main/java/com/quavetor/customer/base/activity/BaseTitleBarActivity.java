/*
 * Builds a screen with no presenter: a title bar whose left click finishes it, and the subclass
 * layout inflated into fl_content. It then binds with ButterKnife, registers on EventBus and calls
 * init(). titleText() and leftText() are resource ids resolved with getString, and onDestroy
 * undoes the registration and binding.
 */
package com.quavetor.customer.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.quavetor.customer.R;
import com.quavetor.customer.base.bean.FinishEvent;
import com.quavetor.customer.view.TitleBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen without a presenter: its layout under a title bar that shows titleText() with leftText()
 * as its back text. It closes on a FinishEvent.
 */
public abstract class BaseTitleBarActivity extends RxAppCompatActivity {

    public TitleBar titleBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_base_titlebar);
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitle(getString(titleText()));
        titleBar.setLeftText(getString(leftText()));
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setDividerColor(R.color.gray);
        titleBar.setBackgroundResource(R.color.white);
        titleBar.setTitleColor(Color.BLACK);
        // The layout must be inflated before ButterKnife.bind so its views can be bound, and init
        // runs last so it sees them bound.
        View.inflate(this, getLayoutId(), (FrameLayout) findViewById(R.id.fl_content));
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
    }

    /**
     * Registered from onCreate to onDestroy, so any FinishEvent posted while the screen lives
     * closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

    /**
     * Unregisters so EventBus keeps no reference to the finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * The back text: a string resource.
     */
    public abstract int leftText();

    /**
     * The title: a string resource.
     */
    public abstract int titleText();

    protected abstract int getLayoutId();

    /**
     * Runs once the views are bound.
     */
    public void init() {
    }
}
