/*
 * Shows seven fixed placeholder strings in a vertical list once the fragment lazily loads. Tapping
 * any row opens the news detail screen.
 */
package com.quavetor.customer.news.ui.fragment

import android.support.v7.widget.LinearLayoutManager
import com.quavetor.customer.base.ui.fragment.BaseFragment
import com.quavetor.customer.news.R
import com.quavetor.customer.news.ui.activity.NewsDetailActivity
import com.quavetor.customer.news.ui.adapter.NewsAdapter
import kotlinx.android.synthetic.main.fragment_news.*
import org.jetbrains.anko.startActivity

class NewsFragment: BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_news

    private lateinit var mAdapter: NewsAdapter

    override fun lazyLoad() {

        // mAdapter is lateinit and is first assigned here, so reading it before lazyLoad runs
        // throws.
        mAdapter = NewsAdapter(listOf("1", "2", "3", "4", "5", "6", "7"))
        mRecyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }

        // Position and views are ignored, so every row opens the same page. The call is skipped
        // when context is null.
        mAdapter.setOnItemClickListener { _, _, _ ->
            context?.startActivity<NewsDetailActivity>()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
