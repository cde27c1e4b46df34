/*
 * Drives the add-address screen: it requests verify or verification codes, and it validates and
 * submits a new address. The address goes either for the current user or together with a mobile
 * number, and that second result carries a token. Each public method returns at once when no view
 * is attached. Requests go through the injected UserCenterService and are subscribed with
 * lifecycleProvider, so results reach the view only through the BaseObserver callbacks.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserAddAddressBean
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean
import com.quavetor.customer.usercenter.presenter.view.IAddAddressView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class AddAddressPresenter @Inject constructor() : BasePresenter<IAddAddressView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * Calls the view's onAddressSaveFinished before the request, then passes the Boolean emitted
     * by getVerifyCode to setAddressLoading.
     */
    fun sendVerifyCode(scene:String){
        if (!isViewAttached) return
        mView.onAddressSaveFinished()
        userCenterService.getVerifyCode(scene)
                .subscribeWithLifecycle(object :BaseObserver<Boolean>(mView){
                    override fun onNext(t: Boolean) {
                        mView.setAddressLoading(t as Boolean)
                    }
                },lifecycleProvider)
    }


    /**
     * 根据手机号获取验证码
     */
    fun sendVerificationCode(mobileNum: String,scene:String){
        if (!isViewAttached) return
        // Like sendVerifyCode, this calls onAddressSaveFinished before the request starts. The
        // string it emits is then forwarded to showAddressError.
        mView.onAddressSaveFinished()
        userCenterService.getVerificationCode(mobileNum,scene)
                .subscribeWithLifecycle(object :BaseObserver<String>(mView){
                    override fun onNext(t: String) {
                        mView.showAddressError(t)
                    }
                },lifecycleProvider)

    }

    /**
     * 新增地址
     */
    fun addAddress(contact: String, province: String, city: String,
                   district: String, detail: String, vCode: String,
                   lat: String, lng: String,doorNum:String) {
        // Every field is required. The checks run in the order contact, province, city, district,
        // detail, doorNum, vCode, lat, lng, not in parameter order. The first empty field shows
        // the shared complete-info tip and stops.
        if (!isViewAttached) return
        if (contact.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (province.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (city.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (district.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (detail.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (doorNum.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (vCode.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (lat.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (lng.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        // Reached only when all nine fields are non-empty. The coordinates are passed on as the
        // strings received.
        userCenterService.addUserAddress(contact, province, city, district, detail, vCode, lat, lng,doorNum)
                .subscribeWithLifecycle(object : BaseObserver<UserAddAddressBean>(mView) {
                    // The whole result bean goes to the view, unlike addAddressWithMobile, which
                    // passes on only the token.
                    override fun onNext(t: UserAddAddressBean) {
                        mView.showAddAddressResult(t)
                    }
                }, lifecycleProvider)
    }


    /**
     * 添加地址并登陆
     */
    fun addAddressWithMobile(contact: String, province: String, city: String,
                             district: String, detail: String, vCode: String,
                             lat: String, lng: String, mobileNum: String,doorNum:String) {
        // Runs the same nine checks in the same order as addAddress, then a tenth for mobileNum,
        // which has its own tip.
        if (!isViewAttached) return
        if (contact.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (province.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (city.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (district.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (detail.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (doorNum.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (vCode.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (lat.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (lng.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        // Checked last, so an empty address field is reported before a missing phone number.
        if (mobileNum.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_phone))
            return
        }
        // Uses the addUserAddress overload that takes mobileNum before doorNum. Its stream emits a
        // UserLoginResultBean, and only its token reaches showAddressWarning.
        userCenterService.addUserAddress(contact, province, city, district, detail, vCode, lat, lng, mobileNum,doorNum)
                .subscribeWithLifecycle(object :BaseObserver<UserLoginResultBean>(mView){
                    override fun onNext(t: UserLoginResultBean) {
                        mView.showAddressWarning(t.token)
                    }
                },lifecycleProvider)
    }
}
