/*
 * Feedback screen whose layout holds a three-column grid of categories. The user picks one
 * category, then writes in the text area. init hides the base title bar, fills the adapter with
 * five items and installs a click handler. The handler hides the tip, shows the input block and
 * puts the chosen title between two number_sign strings in the header. It also marks only the
 * clicked item as selected. init relies on the @Bind fields having already been set by the binder.
 */
package com.quavetor.customer.ui.me.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.BaseTitleBarActivity;
import com.quavetor.customer.ui.me.adapter.FeedbackAdapter;
import com.quavetor.customer.ui.me.bean.FeedbackBean;

import java.util.ArrayList;
import java.util.List;

public class FreeBackActivity extends BaseTitleBarActivity {

    @Bind(R.id.et_feedback)
    EditText          etFeedback;
    @Bind(R.id.ll_feedback)
    LinearLayout      llFeedback;
    @Bind(R.id.tv_feedback_tip)
    TextView          tvFeedbackTip;
    @Bind(R.id.rvc_feedback)
    RecyclerView      rvcFeedback;
    @Bind(R.id.tv_feedback_title)
    TextView          tvFeedbackTitle;

    /**
     * Owns the list built in init, and the click handler reads and changes that list's items in
     * place.
     */
    FeedbackAdapter mAdapter;

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.empty;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void init() {
        // The title bar is hidden, so the empty-string labels from leftText and titleText are
        // never seen.
        titleBar.setVisibility(View.GONE);
        List<FeedbackBean> list = new ArrayList<>();
        // Builds five items with the same title and none selected.
        for (int i = 0; i < 5; i++) {
            FeedbackBean feedbackBean = new FeedbackBean();
            feedbackBean.title = "App问题";
            feedbackBean.isSelected = false;
            list.add(feedbackBean);
        }
        mAdapter = new FeedbackAdapter(R.layout.layout_feed_back_item, list);
        // With three columns, the five items fill one full row plus two cells of a second row.
        rvcFeedback.setLayoutManager(new GridLayoutManager(this, 3));
        rvcFeedback.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvFeedbackTip.setVisibility(View.GONE);
                llFeedback.setVisibility(View.VISIBLE);
                tvFeedbackTitle.setText(getString(R.string.number_sign)
                        + mAdapter.getData().get(position).title + getString(R.string.number_sign));
                // Every flag is cleared before the clicked one is set, so at most one item is ever
                // selected. For example, tapping position 2 after position 0 leaves only index 2
                // true. The full refresh then redraws every cell so the old highlight disappears.
                for (FeedbackBean mBean : mAdapter.getData()) {
                    mBean.isSelected = false;
                }
                mAdapter.getData().get(position).isSelected = true;
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * finish closes the screen and discards whatever was typed into etFeedback.
     */
    @OnClick(R.id.iv_close)
    public void onClose(){
        finish();
    }
}
