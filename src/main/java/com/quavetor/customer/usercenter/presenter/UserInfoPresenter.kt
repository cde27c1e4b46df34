/*
 * Reads the user's profile and sends birthday or sex changes through UserCenterService. Both
 * update methods report back only through onUpdateSuccess, so that callback alone does not tell
 * the view which field changed. loadUserInfo delivers the UserInfoBean through showUserInfo, and
 * every method is skipped when no view is attached.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserInfoBean
import com.quavetor.customer.usercenter.presenter.view.IUserInfoView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class UserInfoPresenter @Inject constructor() : BasePresenter<IUserInfoView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * The birthday string is passed on as given; its format is not checked here.
     */
    fun updateBirthday(birthday: String) {
        if (!isViewAttached) return

        userCenterService.updateUserBirthday(birthday).subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
            override fun onNext(t: EmtyBean) {
                mView.onUpdateSuccess()
            }
        }, lifecycleProvider)
    }

    /**
     * The sex value is also forwarded without any check.
     */
    fun updateSex(sex: String) {
        if (!isViewAttached) return

        userCenterService.updateUserSix(sex).subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
            override fun onNext(t: EmtyBean) {
                mView.onUpdateSuccess()
            }
        }, lifecycleProvider)
    }

    fun loadUserInfo() {
        if (!isViewAttached) return

        userCenterService.getUserInfo().subscribeWithLifecycle(object : BaseObserver<UserInfoBean>(mView) {
            override fun onNext(t: UserInfoBean) {
                mView.showUserInfo(t)
            }
        }, lifecycleProvider)
    }
}
