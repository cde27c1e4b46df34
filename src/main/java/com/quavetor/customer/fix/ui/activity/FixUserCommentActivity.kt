/*
 * Shows a paged list of user comments filtered by a tag id, with two tabs and, on the first tab, a
 * header of single-choice tag check boxes. Tab clicks, tag checks, pull-to-refresh and load-more
 * each set page and tagId and then call presenter.loadComments. The result comes back through
 * showUserComment, which builds the header once, replaces or appends adapter data and advances
 * page. Labels that would wrap past a second line are kept aside in hiddenBoxes and added only
 * when the header's expand control is toggled.
 */
package com.quavetor.customer.fix.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.flexbox.FlexboxLayout
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DetectionUtils
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixUserCommentInfoBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixUserCommentPresenter
import com.quavetor.customer.fix.presenter.view.IFixUserCommentView
import com.quavetor.customer.fix.ui.adapter.FixUserCommentAdapter

import kotlinx.android.synthetic.main.activity_fix_user_comment.*

class FixUserCommentActivity : BaseMvpActivity<IFixUserCommentView, FixUserCommentPresenter>(), IFixUserCommentView {

    // Zero-based page index sent with the next request; reset to 0 for any new filter and
    // incremented after every result.
    private var page = 0
    // Filter sent to the presenter; starts from the intent extra "intent_tag_id", or 0 when it is
    // absent.
    private var tagId = 0

    private val adapter: FixUserCommentAdapter by lazy { FixUserCommentAdapter() }

    private lateinit var commentFlexbox: FlexboxLayout

    private var commentInfo: FixUserCommentInfoBean? = null

    // 0 while the comment tab is selected and -1 for the figure tab, so a click on the tab already
    // shown sends no request.
    private var selectedTab = 0

    // When true, showUserComment removes the header instead of building it, which is the figure
    // tab's case.
    private var headerAdded = false

    override fun getLayoutId() = R.layout.activity_fix_user_comment

    // Initial request is sent here after the views are set up, before any listener is bound.
    override fun initListener() {

        initViews()

        initInjection()

        bindListeners()
    }

    private fun initInjection() {
        presenter.loadComments(page, tagId)
    }

    private fun bindListeners() {
        imgBack.setOnClickListener {
            finish()
        }

        tvAllComment.setOnClickListener {
            if (selectedTab != 0) {
                page = 0
                commentInfo?.let {
                    // Uses the first entry of showTagList once a result has arrived, otherwise
                    // falls back to 0.
                    tagId = it.rateTagInfo.showTagList[0].tagId.toInt()
                } ?: let {
                    tagId = 0
                }
                applyCommentTabStyle()
                selectedTab = 0
                headerAdded = false
                presenter.loadComments(page, tagId)
            }
        }

        // Runs the same steps as the tvAllComment click.
        tvCommentCount.setOnClickListener {
            if (selectedTab != 0) {
                page = 0
                commentInfo?.let {
                    tagId = it.rateTagInfo.showTagList[0].tagId.toInt()
                } ?: let {
                    tagId = 0
                }
                applyCommentTabStyle()
                selectedTab = 0
                headerAdded = false
                presenter.loadComments(page, tagId)
            }
        }

        tvFigure.setOnClickListener {
            if (selectedTab != -1) {
                page = 0
                commentInfo?.let {
                    // Uses the second entry of showTagList, or -1 before any result has arrived.
                    tagId = it.rateTagInfo.showTagList[1].tagId.toInt()
                } ?: let {
                    tagId = -1
                }
                // The header is removed for this tab, so stale overflow labels are dropped and
                // refilled when the header is built again.
                hiddenBoxes.clear()
                applyFigureTabStyle()
                selectedTab = -1
                headerAdded = true
                presenter.loadComments(page, tagId)
            }
        }

        // Refresh restarts at page 0 but keeps the current tagId.
        refreshLayout.setOnRefreshListener { page = 0; presenter.loadComments(page, tagId) }

        // page was already advanced by the last showUserComment, so this fetches the following
        // page.
        adapter.setOnLoadMoreListener({ presenter.loadComments(page, tagId) }, mRecyclerView)

    }


    private fun initViews() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.setMargin(this, rlCommentHead)

        tagId = this.intent.getIntExtra("intent_tag_id", 0)

        // Lets the header stay visible together with the empty view when a page has no comments.
        adapter.setHeaderAndEmpty(true)
        adapter.setEmptyView(View.inflate(this, R.layout.view_emty, null))

        refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
    }


    /**
     * 恢复评论tab样式
     */
    private fun applyCommentTabStyle() {
        // Selected style for the comment tab: 16sp text and visible underline, while the figure
        // tab gets 14sp and no underline.
        tvAllComment.setTextColor(Color.parseColor("#303133"))
        tvAllComment.textSize = 16f
        viewLineComment.setVisible(true)
        tvFigure.setTextColor(Color.parseColor("#606266"))
        tvFigure.textSize = 14f
        viewLineFigure.setVisible(false)
    }

    /**
     * 加粗晒图tab样式
     */
    private fun applyFigureTabStyle() {
        tvFigure.setTextColor(Color.parseColor("#303133"))
        tvFigure.textSize = 16f
        viewLineFigure.setVisible(true)
        tvAllComment.setTextColor(Color.parseColor("#606266"))
        tvAllComment.textSize = 14f
        viewLineComment.setVisible(false)
    }


    override fun initView() {
        DaggerFixComponent.builder().activityComponent(activityComponent).fixModule(FixModule()).build().inject(this)
    }


    // expandedState tracks whether hiddenBoxes are currently attached to commentFlexbox;
    // checkedIndex is the child index of the checked label, or -1 for none.
    private var expandedState = false
    private var flexboxWidth = 0
    private var checkedIndex = -1
    private val hiddenBoxes = mutableListOf<CheckBox>()

    @SuppressLint("SetTextI18n")
    override fun showUserComment(result: FixUserCommentInfoBean) {
        // Inflated on every result but attached only when the adapter has no header yet.
        val headView = View.inflate(this, R.layout.view_user_comment_header, null)
        tvGoodRate.text = "好评度" + result.rateTagInfo.goodRate
        tvCommentCount.text = result.rateTagInfo.goodRateNumber

        commentInfo = result

        if (!headerAdded) {
            if (adapter.headerLayoutCount == 0) {
                // Toggles the overflow labels by appending them after the visible ones or removing
                // them again, which keeps child order equal to each label's tag index.
                headView.findViewById<LinearLayout>(R.id.mMoreIv).setOnClickListener {
                    expandedState = if (expandedState) {
                        for (box in hiddenBoxes) {
                            commentFlexbox.removeView(box)
                        }
                        false
                    } else {
                        for (box in hiddenBoxes) {
                            commentFlexbox.addView(box)
                        }
                        true
                    }
                }
                commentFlexbox = headView.findViewById(R.id.mCommentFbl)

                val fblLp = commentFlexbox.layoutParams as LinearLayout.LayoutParams
                // Available row width is the screen width minus the flexbox's start and end
                // margins.
                flexboxWidth = DetectionUtils.getScreenWidth(this) - fblLp.marginStart - fblLp.marginEnd

                val fixTypeList = result.rateTagInfo.showTagList[0].subList
                val iCount = fixTypeList.size
                var accumulatedWidth = 0
                var lineCount = 1

                for (i in 0 until iCount) {
                    val labelView = View.inflate(this, R.layout.item_comment_all_type_label, null) as CheckBox
                    // The label matching the current tagId starts checked and its index is
                    // remembered.
                    if (fixTypeList[i].tagId.toInt() == tagId) {
                        labelView.isChecked = true
                        checkedIndex = i
                    }
                    labelView.tag = i
                    labelView.text = fixTypeList[i].tagName
                    labelView.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            // Unchecking the previous label fires its own listener, which sets
                            // checkedIndex to -1 before the new index is stored below.
                            if (checkedIndex != -1) {
                                val last = commentFlexbox.getChildAt(checkedIndex) as CheckBox?
                                last?.isChecked = false
                            }
                            if (buttonView.tag != null) {
                                page = 0
                                checkedIndex = buttonView.tag as Int
                                tagId = fixTypeList[i].tagId.toInt()
                                presenter.loadComments(page, tagId)
                            }
                        } else if (checkedIndex != -1) {
                            checkedIndex = -1
                        }
                    }

                    // Zero specs are UNSPECIFIED, so the label reports its natural width; 15dp is
                    // added to it.
                    labelView.measure(0, 0)
                    val labelWidth = labelView.measuredWidth + ConvertUtils.dp2px(15f)

                    // labels beyond the second line stay hidden until expanded
                    accumulatedWidth += labelWidth
                    if (lineCount > 2) {
                        hiddenBoxes.add(labelView)
                    } else {
                        if (accumulatedWidth > flexboxWidth) {
                            lineCount += 1
                            if (lineCount > 2) {
                                hiddenBoxes.add(labelView)
                            } else {
                                commentFlexbox.addView(labelView)
                            }
                            accumulatedWidth = labelWidth
                        } else {
                            commentFlexbox.addView(labelView)
                        }
                    }
                }

                adapter.addHeaderView(headView)
            }
        } else {
            adapter.removeAllHeaderView()
        }

        // A first page replaces the list; a short page (fewer than defaultPageSize items) also
        // ends load-more.
        if (page == 0) {
            if (result.rateList.size < BaseConstants.defaultPageSize) adapter.loadMoreEnd()
            adapter.setNewData(result.rateList)
        } else {
            adapter.addData(result.rateList)
            if (result.rateList.size < BaseConstants.defaultPageSize) adapter.loadMoreEnd() else adapter.loadMoreComplete()
        }
        // Advanced after every result, including refreshes, so the next load-more asks for the
        // page after this one.
        page++
    }

    override fun hideLoading() {
        super.hideLoading()
        // Stops the pull-to-refresh animation whenever loading ends.
        refreshLayout.finishRefresh()
    }

}
