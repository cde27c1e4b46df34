/*
 * Backs the brand and model selection page. It loads brand categories, the brands for a type, and
 * the models for a brand, category and type, forwarding each list unchanged to its own view
 * method. Every load returns without a request when checkNetAndSetRefreshing yields false, and
 * otherwise subscribes a BaseObserver built on mView with lifecycleProvider. Nothing is held
 * between calls, so the caller must pass the ids picked from earlier results back into loadBrands
 * and loadBrandModels.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.BrandBean
import com.quavetor.customer.fix.data.bean.BrandModelBean
import com.quavetor.customer.fix.data.bean.BrandTypeBean
import com.quavetor.customer.fix.presenter.view.IFixBrandModelSelectView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

/**
 * 品牌型号页
 */
class IFixBrandModelSelectPresenter @Inject
constructor() : BasePresenter<IFixBrandModelSelectView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * 获取品牌
     */
    fun loadBrands(typeId: Int) {
        if (!checkNetAndSetRefreshing()) return
        fixService.getBrands(typeId).subscribeWithLifecycle(object : BaseObserver<MutableList<BrandBean>>(mView) {
            override fun onNext(bean: MutableList<BrandBean>) {
                mView.showBrands(bean)
            }
        }, lifecycleProvider)
    }

    /**
     * 获取品牌类别
     */
    fun loadBrandCategories() {
        if (!checkNetAndSetRefreshing()) return
        fixService.getBrandCategorys().subscribeWithLifecycle(object : BaseObserver<MutableList<BrandTypeBean>>(mView) {
            override fun onNext(datas: MutableList<BrandTypeBean>) {
                mView.showBrandTypes(datas)
            }
        }, lifecycleProvider)
    }

    /**
     * 品牌型号列表
     */
    fun loadBrandModels(brandId: Int, categoryId: Int, typeId: Int) {
        if (!checkNetAndSetRefreshing()) return
        // All three ids are sent together; the result is a plain list passed straight to
        // showBrandModels.
        fixService.getBrandModels(brandId, categoryId, typeId).subscribeWithLifecycle(object : BaseObserver<MutableList<BrandModelBean>>(mView) {
            override fun onNext(datas: MutableList<BrandModelBean>) {
                mView.showBrandModels(datas)
            }
        }, lifecycleProvider)
    }
}
