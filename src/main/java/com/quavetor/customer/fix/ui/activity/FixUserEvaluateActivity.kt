/*
 * Shows the comment entries passed in the "evaluate" intent extra a slice at a time instead of all
 * at once. initView must run first: it fills comment, builds the first list, and wires
 * pull-to-refresh and the adapter's load-more callback. onLoadMoreRequested then reads comment and
 * page. Refresh and load-more share page, and both apply their changes one second later through
 * the recycler view's message queue.
 */
package com.quavetor.customer.fix.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixHotCommentBean
import com.quavetor.customer.fix.ui.adapter.FixUserEvaluateAdapter
import kotlinx.android.synthetic.main.activity_fix_user_evaluate.*

class FixUserEvaluateActivity : BaseActivity(), BaseQuickAdapter.RequestLoadMoreListener {

    lateinit var mAdapter: FixUserEvaluateAdapter
    lateinit var comment: List<FixHotCommentBean>

    private var page = 1

    override fun getLayoutId(): Int = R.layout.activity_fix_user_evaluate

    override fun initView() {
        // Without the extra, the screen shows an error toast and closes. The return stops the rest
        // of initView from reading comment, which would still be uninitialised.
        if (!intent.hasExtra("evaluate")) {
            ToastUtil.toast(this, getString(R.string.data_error))
            finish()
            return
        }
        comment = intent.getParcelableArrayListExtra("evaluate")
        val list = ArrayList<FixHotCommentBean>()
        // Entries 0 to 8 are shown first; paging then continues from index 9.
        for (i in 0 until minOf(9, comment.size)) {
            list.add(comment[i])
        }

        refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        refreshLayout.setOnRefreshListener {
            mRecyclerView.postDelayed({
                // Refresh shows entries 0 to 8 again and resets paging to continue from index 9.
                page = 1
                val newList = ArrayList<FixHotCommentBean>()
                for (i in 0 until minOf(9, comment.size)) {
                    newList.add(comment[i])
                }
                mAdapter.setNewData(newList)
                refreshLayout?.finishRefresh()
            }, 1000)
        }
        // Load-more on the refresh layout is turned off, so more entries arrive only through the
        // adapter listener registered below.
        refreshLayout.setEnableLoadMore(false)

        mAdapter = FixUserEvaluateAdapter(list)
        mAdapter.setOnLoadMoreListener(this, mRecyclerView)

        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
    }

    // Each page appends the next slice of the comments passed in with the intent
    override fun onLoadMoreRequested() {
        // The slice is picked before page changes. Example with 14 entries: page 1 gives indices 9
        // to 11, page 2 gives 12 and 13, and page 3 gives an empty slice. Page 5 has no upper cap,
        // so every entry from index 21 onward arrives in one batch.
        val items: List<FixHotCommentBean> = when (page) {
            1 -> comment.take(12).drop(9)
            2 -> comment.take(15).drop(12)
            3 -> comment.take(18).drop(15)
            4 -> comment.take(21).drop(18)
            // A slice past the end of the comments is empty.
            5 -> comment.drop(21)
            else -> ArrayList()
        }
        mRecyclerView.postDelayed({
            mAdapter.addData(items)
            // Pages 1 to 4 call loadMoreComplete even when their slice was empty. Only after page
            // 5 is the list marked as ended. page is incremented inside the delayed block, after
            // the data is added.
            if (page >= 5) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
            page++
        }, 1000)
    }

}
