/*
 * Requests one page of user reviews filtered by a tag and hands the whole response to the view.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.FixUserCommentInfoBean
import com.quavetor.customer.fix.presenter.view.IFixUserCommentView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

/**
 * 用户评价
 */
class FixUserCommentPresenter @Inject
constructor() : BasePresenter<IFixUserCommentView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * 获取用户评价列表
     */
    fun loadComments(page: Int, tagId: Int) {
        if (!checkNetAndSetRefreshing()) return
        // The query is a map of three Int entries: page and tagId come from the caller, and length
        // is fixed at BaseConstants.defaultPageSize. For example, page 2 with tagId 5 sends
        // page=2, length=defaultPageSize, tagId=5.
        val map = HashMap<String, Int>()
        map["page"] = page
        map["length"] = BaseConstants.defaultPageSize
        map["tagId"] = tagId
        fixService.getUserCommentInfo(map).subscribeWithLifecycle(object : BaseObserver<FixUserCommentInfoBean>(mView) {
            override fun onNext(bean: FixUserCommentInfoBean) {
                mView.showUserComment(bean)
            }
        }, lifecycleProvider)
    }
}
