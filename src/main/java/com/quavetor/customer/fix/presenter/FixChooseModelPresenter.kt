/*
 * Presenter for picking a device model: it loads brands, loads the models of a brand and searches
 * models by keyword, each time through FixService. Each result list goes to the matching
 * IFixChooseModelView method in onNext. Every call returns early when no view is attached and
 * subscribes with lifecycleProvider.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.FixBrandBean
import com.quavetor.customer.fix.data.bean.FixBrandModelBean
import com.quavetor.customer.fix.data.bean.FixSearchModeBean
import com.quavetor.customer.fix.presenter.view.IFixChooseModelView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

class FixChooseModelPresenter @Inject constructor() : BasePresenter<IFixChooseModelView>() {
    
    @Inject
    lateinit var fixService: FixService
    
    /**
     * Both ids are strings and go to the service unchanged; modelProblemId is passed along with
     * the brand id.
     */
    fun loadFixBrandModels(fixBrandId: String, modelProblemId: String) {
        if (!isViewAttached) {
            return
        }
        fixService.getFixBrandModelList(fixBrandId, modelProblemId)
                .subscribeWithLifecycle(object : BaseObserver<List<FixBrandModelBean>>(mView) {
                    override fun onNext(fixBrandModeBeans: List<FixBrandModelBean>) {
                        (mView as IFixChooseModelView).showBrandModels(fixBrandModeBeans)
                    }
                }, lifecycleProvider)
    }
    
    fun loadFixBrands() {
        if (!isViewAttached) {
            return
        }
        // The same fixed empty argument is sent on every call, so this method takes no parameters.
        fixService.getFixBrandList("")
                .subscribeWithLifecycle(object : BaseObserver<List<FixBrandBean>>(mView) {
                    override fun onNext(fixBrandBeans: List<FixBrandBean>) {
                        (mView as IFixChooseModelView).showBrands(fixBrandBeans)
                    }
                }, lifecycleProvider)
    }
    
    /**
     * Each call starts its own request; earlier searches are not cancelled here, so their results
     * can still reach showSearchModes.
     */
    fun searchFixModel(keyWord: String) {
        if (!isViewAttached) {
            return
        }
        fixService.searchFixModel(keyWord)
                .subscribeWithLifecycle(object : BaseObserver<List<FixSearchModeBean>>(mView, false) {
            override fun onNext(fixSearchModeBeans: List<FixSearchModeBean>) {
                (mView as IFixChooseModelView).showSearchModes(fixSearchModeBeans)
            }
        }, lifecycleProvider)
    }
    
}
