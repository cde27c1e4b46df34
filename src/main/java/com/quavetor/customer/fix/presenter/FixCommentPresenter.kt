/*
 * Presenter that loads one page of rating information for a tag and hands it to IFixCommentView.
 * The caller supplies the page and tag, and the page length always comes from
 * BaseConstants.defaultPageSize.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.FixRateInfoBean
import com.quavetor.customer.fix.presenter.view.IFixCommentView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

class FixCommentPresenter @Inject constructor() : BasePresenter<IFixCommentView>() {
    
    @Inject
    lateinit var fixService: FixService
    
    fun loadRateInfo(currentPage: Int, tagId: Int) {
        if (!isViewAttached) {
            return
        }
        // For example, currentPage 3 and tagId 7 give {page=3, length=defaultPageSize, tagId=7},
        // with the keys EcommercePresenter also uses.
        val paramsMap = HashMap<String, Int>()
        paramsMap["page"] = currentPage
        paramsMap["length"] = BaseConstants.defaultPageSize
        paramsMap["tagId"] = tagId
        fixService.getFixRateInfo(paramsMap)
                .subscribeWithLifecycle(object : BaseObserver<FixRateInfoBean>(mView) {
            override fun onNext(fixRateInfoBean: FixRateInfoBean) {
                mView.showRateInfo(fixRateInfoBean)
            }
        }, lifecycleProvider)
    }
}
