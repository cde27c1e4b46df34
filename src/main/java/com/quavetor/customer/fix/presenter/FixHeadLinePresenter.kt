/*
 * Loads one page of headline items through FixService and hands the list to IFixHeadLineView, but
 * only while a view is attached.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.HeadLineBean
import com.quavetor.customer.fix.presenter.view.IFixHeadLineView
import com.quavetor.customer.fix.service.FixService
import javax.inject.Inject

class FixHeadLinePresenter @Inject constructor() : BasePresenter<IFixHeadLineView>() {

    @Inject
    lateinit var fixService: FixService

    fun loadHeadLines(currentPage: Int) {
        if (!isViewAttached) {
            return
        }

        // Both values travel as text, and the page size is always BaseConstants.defaultPageSize,
        // so loadHeadLines(3) sends "3" together with the default size's text; the caller owns
        // tracking which page comes next.
        fixService.getFixHeadLine(currentPage.toString(), BaseConstants.defaultPageSize.toString())
                .subscribeWithLifecycle(object : BaseObserver<List<HeadLineBean>>(mView) {
                    override fun onNext(t: List<HeadLineBean>) {
                        mView.showHeadLines(t)
                    }
                }, lifecycleProvider)
    }

}
