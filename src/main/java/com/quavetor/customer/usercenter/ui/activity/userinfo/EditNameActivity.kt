/*
 * Lets the user change their display name. The name field starts with the "intent_username" extra,
 * and the header bar's more button sends the edited text to the presenter unless it is empty. The
 * IEditNameView callback onNameSaved posts a RefreshUserInfoEvent, which makes UserInfoActivity
 * reload, then closes this screen.
 */
package com.quavetor.customer.usercenter.ui.activity.userinfo

import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.event.RefreshUserInfoEvent
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.EditUserNamePresenter
import com.quavetor.customer.usercenter.presenter.view.IEditNameView
import kotlinx.android.synthetic.main.activity_edit_name.*

class EditNameActivity : BaseMvpActivity<IEditNameView, EditUserNamePresenter>(), IEditNameView {

    override fun getLayoutId(): Int = R.layout.activity_edit_name

    override fun initListener() {
        // If the extra is absent, name is null and the field starts empty.
        val name = intent.getStringExtra("intent_username")
        mNameEt.setText(name)

        mHeaderBar.setMoreClickListener {
            // Only zero-length text is rejected, and it gets a toast; otherwise the text goes to
            // the presenter exactly as typed.
            if (mNameEt.text.toString().isEmpty()) {
                ToastUtil.toast(this, "昵称不能为空")
                return@setMoreClickListener
            } else {
                presenter.updateUserName(mNameEt.text.toString())
            }
        }
    }

    override fun initView() {
        // Injection supplies the presenter that the more-button listener calls.
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    override fun onNameSaved() {
        // Posting before finish lets UserInfoActivity's subscriber reload the profile.
        RxBus.get().post(RefreshUserInfoEvent())
        ToastUtil.toast(this, getString(R.string.edit_success))
        finish()
    }
}
