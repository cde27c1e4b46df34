/*
 * Runs the quick-order form. It checks the phone number and the form fields from the view, and
 * calls FixService only when they pass, then reports each reply through mView. A code request that
 * succeeds enables the place-order action and starts the countdown. The open-city list and the
 * order result go to the view as they arrive. All three requests subscribe through
 * subscribeWithLifecycle with the presenter's lifecycleProvider.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.isValidPhoneNumber
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOpenCityBean
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean
import com.quavetor.customer.fix.presenter.view.IFixPlaceOrderView
import com.quavetor.customer.fix.service.FixService
import javax.inject.Inject

class FixPlaceOrderPresenter @Inject constructor() : BasePresenter<IFixPlaceOrderView>() {

    /**
     * Field-injected and lateinit, so calling any request before injection throws instead of
     * reaching the service.
     */
    @Inject
    lateinit var fixService: FixService

        /**
         * 获取验证码
         */
        fun requestVerificationCode(mobileNum : String, scene : String){
            // Each public method returns early with no view attached, since every branch below
            // calls mView.
            if(!isViewAttached){
                return
            }
            // An empty number gets its own message before the format check, so it shows
            // phone_not_null and never phone_not_legal.
            if(mobileNum.isEmpty()){
                mView.showTip(context.getString(R.string.phone_not_null))
                return
            }
            if(!mobileNum.isValidPhoneNumber()){
                mView.showTip(context.getString(R.string.phone_not_legal))
                return
            }
            fixService.getVerificationCode(mobileNum, scene)
                    .subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
                        override fun onNext(t: EmtyBean) {
                            // Both steps happen only in onNext, so a failed request leaves the
                            // place-order action and countdown as they were.
                            mView.setPlaceOrderEnabled(true)
                            mView.startCodeCountdown()
                        }
                    }, lifecycleProvider)
        }

    fun loadOpenCityList() {
        if (!isViewAttached) {
            return
        }
        fixService.getOpenCityList()
                .subscribeWithLifecycle(object : BaseObserver<FixOpenCityBean>(mView) {
                    override fun onNext(t: FixOpenCityBean) {
                        mView.showOpenCity(t)
                    }
                }, lifecycleProvider)
    }


    fun submitQuickOrder(province: String,city: String,district: String,detail: String,houseNum: String,vCode: String,customermobilenum: String,customername: String,latitude: Double,longitude: Double) {
        if (!isViewAttached) {
            return
        }
        // Any one of the eight text fields being empty gives the same generic tip. Latitude and
        // longitude are not checked, so 0.0 passes through.
        if (customername.isEmpty() || customermobilenum.isEmpty() || vCode.isEmpty() || province.isEmpty() || city.isEmpty() || district.isEmpty() || detail.isEmpty() || houseNum.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        // The format check runs only after every field is non-empty, so an empty number gets the
        // incomplete-info tip rather than phone_not_legal.
        if(!customermobilenum.isValidPhoneNumber()){
            mView.showTip(context.getString(R.string.phone_not_legal))
            return
        }
        fixService.quickOrder(province,city,district,detail,houseNum,vCode,customermobilenum,customername,latitude,longitude)
                .subscribeWithLifecycle(object :BaseObserver<FixPlaceOrderResultBean>(mView){
                    override fun onNext(t : FixPlaceOrderResultBean) {
                        mView.showPlaceOrderResult(t)
                    }
                },lifecycleProvider)

    }
}
