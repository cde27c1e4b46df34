/*
 * Lists paged user reviews, filtered by a rating tag, under a header with totals and tag choices.
 * The starting tag comes from "intent_tag_id". Pull-to-refresh, load-more and tag taps all call
 * presenter.loadRateInfo with the shared pageIndex and tagId, and showRateInfo receives each page.
 * The header is built only from the first result: tags fill at most two lines of the flexbox, and
 * the rest go to overflowBoxes, which the more button adds or removes. Because pageIndex is reset
 * to 0 for a fresh list and incremented after every page, it decides whether a result replaces or
 * appends.
 */
package com.quavetor.customer.fix.ui.activity

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.flexbox.FlexboxLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DetectionUtils
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixRateInfoBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixCommentPresenter
import com.quavetor.customer.fix.presenter.view.IFixCommentView
import com.quavetor.customer.fix.ui.adapter.FixCommentAdapter
import kotlinx.android.synthetic.main.activity_fix_all_comment.*

class FixAllCommentActivity : BaseMvpActivity<IFixCommentView, FixCommentPresenter>(), IFixCommentView {

    private lateinit var fixCommentAdapter: FixCommentAdapter

    // Tag filter sent with every load; it is 0 when the intent has none and is replaced when a tag
    // box is checked.
    private var tagId = 0

    // Next page to request. Refresh and tag changes set it to 0, so the next result replaces the
    // list.
    private var pageIndex = 0

    private lateinit var mCommentFbl: FlexboxLayout

    // Screen width minus the flexbox's start and end margins, used as the wrap limit for one tag
    // line.
    private var flexboxWidth = 0

    // True while overflowBoxes are attached to mCommentFbl.
    private var expanded = false

    // Index in showTagList of the checked box, or -1 when none is checked; it matches the index
    // stored in each box's tag.
    private var selectedIndex = -1

    // Boxes beyond the second line, in list order; they are children of mCommentFbl only while
    // expanded.
    private val overflowBoxes = mutableListOf<CheckBox>()

    override fun getLayoutId() = R.layout.activity_fix_all_comment


    @SuppressLint("SetTextI18n")
    override fun initListener() {
        tagId = intent.getIntExtra("intent_tag_id", 0)
        fixCommentAdapter = FixCommentAdapter()
        // Keeps the header visible when the empty view is shown.
        fixCommentAdapter.setHeaderAndEmpty(true)
        fixCommentAdapter.setEmptyView(View.inflate(this, R.layout.view_emty, null))
        refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        // Uses pageIndex as already advanced by the last showRateInfo, so after page 0 it requests
        // page 1.
        fixCommentAdapter.setOnLoadMoreListener({
            //上拉加载
            presenter.loadRateInfo(pageIndex, tagId)
        }, mRecyclerView)
        refreshLayout.setOnRefreshListener(OnRefreshListener {
            //下拉刷新
            pageIndex = 0
            presenter.loadRateInfo(pageIndex, tagId)
        })
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = fixCommentAdapter
        presenter.loadRateInfo(pageIndex, tagId)
    }

    override fun initView() {
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    override fun hideLoading() {
        super.hideLoading()
        // Stops the refresh animation whenever loading ends, whatever request caused it.
        refreshLayout.finishRefresh()
    }

    override fun showRateInfo(result: FixRateInfoBean) {
        // The header is built once; later results reuse it, so its counts and tag boxes are never
        // updated.
        if (fixCommentAdapter.headerLayoutCount == 0) {
            val headerView = View.inflate(this, R.layout.view_comment_header, null)
            val mCommentCount = headerView.findViewById<TextView>(R.id.mCommentCount)
            val mFlavorRateTv = headerView.findViewById<TextView>(R.id.mFlavorRateTv)
            // The listener can reference mCommentFbl before it is assigned below because it runs
            // only on a click.
            headerView.findViewById<LinearLayout>(R.id.mMoreIv).setOnClickListener {
                //添加View
                expanded = if (expanded) {
                    // Removing and re-adding always puts the overflow boxes after the visible
                    // ones, in list order, which the index lookup below depends on.
                    overflowBoxes.forEach { mCommentFbl.removeView(it) }
                    //展开的变成收起
                    false
                } else {
                    overflowBoxes.forEach { mCommentFbl.addView(it) }
                    //收起的变成展开
                    true
                }
            }
            mCommentFbl = headerView.findViewById(R.id.mCommentFbl)
            val flexParams = mCommentFbl.layoutParams as LinearLayout.LayoutParams
            //计算最大宽度
            flexboxWidth = DetectionUtils.getScreenWidth(this) - flexParams.marginStart - flexParams.marginEnd
            mCommentCount.text = "用户评价" + result.rateTagInfo.goodRateNumber
            mFlavorRateTv.text = "好评" + result.rateTagInfo.goodRate
            val labelItemCount = result.rateTagInfo.showTagList.size
            var lineCount = 1
            var lineWidth = 0
            for (i in 0 until labelItemCount) {
                val view = View.inflate(this, R.layout.item_comment_all_type_label, null) as CheckBox
                if (result.rateTagInfo.showTagList[i].tagId == tagId) {
                    view.isChecked = true
                    selectedIndex = i
                }
                //绑定tag便于获取
                view.tag = i
                view.text = result.rateTagInfo.showTagList[i].tagName
                view.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        //取消选中上一个
                        if (selectedIndex != -1) {
                            // Looks up the previous box by child position, or in the overflow list
                            // when it is not currently added.
                            val visibleCount = mCommentFbl.childCount
                            // Visible boxes are children 0 to visibleCount-1 in list order. When
                            // collapsed, a higher index is in overflowBoxes; for example, 6
                            // visible and selectedIndex 8 gives overflowBoxes[2]. Unchecking that
                            // box fires its own listener, which sets selectedIndex to -1 before it
                            // is set again below.
                            val lastSelectBox = if (selectedIndex < visibleCount) mCommentFbl.getChildAt(selectedIndex)
                            else overflowBoxes.getOrNull(selectedIndex - visibleCount)
                            if (lastSelectBox != null) {
                                (lastSelectBox as CheckBox).isChecked = false
                            }
                        }
                        if (buttonView.tag != null) {
                            pageIndex = 0
                            selectedIndex = buttonView.tag as Int
                            // `i` is captured per box, so this tagId matches buttonView.tag.
                            tagId = result.rateTagInfo.showTagList[i].tagId
                            presenter.loadRateInfo(pageIndex, tagId)
                        }
                    } else {
                        // Unchecking the current box only clears the selection; the list is not
                        // reloaded and stays filtered by the old tagId.
                        if (selectedIndex != -1) {
                            //取消选中，清空选中状态
                            selectedIndex = -1
                        }
                    }
                }
                // Unspecified measure specs give the box's natural width.
                view.measure(0, 0)
                // 15 dp is added to each width as spacing.
                val itemWidth = view.measuredWidth + ConvertUtils.dp2px(15f)
                lineWidth += itemWidth
                //最多显示两行
                if (lineCount <= 2) {
                    if (lineWidth > flexboxWidth) {
                        lineCount++
                        lineWidth = itemWidth
                        if (lineCount <= 2) {
                            mCommentFbl.addView(view)
                        } else {
                            //放在展开中
                            overflowBoxes.add(view)
                        }
                    } else {
                        mCommentFbl.addView(view)
                    }
                } else {
                    //放在展开中
                    overflowBoxes.add(view)
                }

            }
            fixCommentAdapter.addHeaderView(headerView)
        }
        if (pageIndex == 0) {
            // A first page shorter than defaultPageSize means there are no further pages.
            if (result.rateList.size < BaseConstants.defaultPageSize) {
                fixCommentAdapter.loadMoreEnd()
            }
            fixCommentAdapter.setNewData(result.rateList)
        } else {
            fixCommentAdapter.addData(result.rateList)
            // A full page allows another load-more; a short page ends it.
            if (result.rateList.size < BaseConstants.defaultPageSize) {
                fixCommentAdapter.loadMoreEnd()
            } else {
                fixCommentAdapter.loadMoreComplete()
            }
        }
        // This runs after every result, including page 0, so the next request asks for the
        // following page.
        pageIndex++
    }
}
