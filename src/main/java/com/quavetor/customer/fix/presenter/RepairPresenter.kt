/*
 * Drives brand and model selection for repair with the same three FixService calls as
 * IFixBrandModelSelectPresenter, but reports to an IRepairView. Categories come from
 * getBrandCategorys, brands from getBrands for a type id, and models from getBrandModels for
 * brand, category and type ids. Each list reaches the view unchanged. Every call is skipped when
 * checkNetAndSetRefreshing yields false, and no state is kept between calls, so ids chosen from
 * one result must be passed back by the caller.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.BrandBean
import com.quavetor.customer.fix.data.bean.BrandModelBean
import com.quavetor.customer.fix.data.bean.BrandTypeBean
import com.quavetor.customer.fix.presenter.view.IRepairView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

/**
 * 选择品牌型号
 */
class RepairPresenter @Inject
constructor() : BasePresenter<IRepairView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * 获取品牌
     */
    fun loadBrands(typeId: Int) {
        if (!checkNetAndSetRefreshing()) return
        // typeId is sent as given; the brand list is not filtered or sorted here.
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
        fixService.getBrandModels(brandId, categoryId, typeId).subscribeWithLifecycle(object : BaseObserver<MutableList<BrandModelBean>>(mView) {
            override fun onNext(datas: MutableList<BrandModelBean>) {
                mView.showBrandModels(datas)
            }
        }, lifecycleProvider)
    }
}
