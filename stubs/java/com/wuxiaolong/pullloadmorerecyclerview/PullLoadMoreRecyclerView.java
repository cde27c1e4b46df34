// Stand-in for the PullLoadMoreRecyclerView library (com.wuxiaolong), written from the app's calls.
package com.wuxiaolong.pullloadmorerecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A RecyclerView inside a SwipeRefreshLayout: pulling down calls onRefresh(), scrolling to the
 * end calls onLoadMore() (while push refresh is enabled); setPullLoadMoreCompleted() ends both.
 */
public class PullLoadMoreRecyclerView extends LinearLayout {
    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private PullLoadMoreListener listener;
    private boolean pushRefreshEnable = true;
    private boolean loading;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null && !loading) {
                    loading = true;
                    listener.onRefresh();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && pushRefreshEnable && !loading && listener != null && !rv.canScrollVertically(1)) {
                    loading = true;
                    // No footer appears in this stub while more items load, unlike the library,
                    // which shows a loading footer under the list until setPullLoadMoreCompleted()
                    // is called.
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setLinearLayout() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(int... colorResIds) {
        swipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    /** Whether scrolling to the end asks for more. */
    public void setPushRefreshEnable(boolean enable) {
        this.pushRefreshEnable = enable;
    }

    /** The refresh or load asked for is over. */
    public void setPullLoadMoreCompleted() {
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
    }
}
