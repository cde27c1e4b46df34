/*
 * Shows the user's profile rows and routes each row to its editor. initListener wires the row
 * clicks, builds the sex and birthday dialogs (their choices go straight to the presenter), and
 * starts the first loadUserInfo. showUserInfo fills the rows and caches the name and verification
 * flag that onClick depends on. Every edit path ends in another load: onUpdateSuccess reloads
 * directly, and the RxBus subscriber reloads when the child screens post RefreshUserInfoEvent.
 */
package com.quavetor.customer.usercenter.ui.activity.userinfo

import android.annotation.SuppressLint
import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.hwangjr.rxbus.annotation.Subscribe
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.widgets.TimePickDialog
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserInfoBean
import com.quavetor.customer.usercenter.event.RefreshUserInfoEvent
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.UserInfoPresenter
import com.quavetor.customer.usercenter.presenter.view.IUserInfoView
import com.quavetor.customer.usercenter.ui.activity.AddressManagementActivity
import com.quavetor.customer.usercenter.widght.ChooseSexDialog
import kotlinx.android.synthetic.main.activity_user_info.*
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat

class UserInfoActivity : BaseMvpActivity<IUserInfoView, UserInfoPresenter>(), IUserInfoView, View.OnClickListener {

    private lateinit var chooseSexDialog: ChooseSexDialog
    private lateinit var timePickerDialog: TimePickDialog
    /**
     * Set only in showUserInfo. onClick checks isInitialized, so a tap on the name row before the
     * first load does nothing.
     */
    private lateinit var userName: String
    /**
     * Stays false until data arrives, so a tap on the real-name row before the first load still
     * opens RealNameActivity.
     */
    private var isReal: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_user_info

    /**
     * Returns true so this screen is set up for RxBus events, the ones reloadUserCenter is
     * annotated to receive.
     */
    override fun isRxBusEnabled(): Boolean = true

    @SuppressLint("SimpleDateFormat")
    override fun initListener() {
        mNameView.setOnClickListener(this)
        mSexView.setOnClickListener(this)
        mBrithDayView.setOnClickListener(this)
        mRealnameView.setOnClickListener(this)
        mAddressView.setOnClickListener(this)

        chooseSexDialog = ChooseSexDialog(this)
        chooseSexDialog.setListener { sex ->
            presenter.updateSex(sex)
            chooseSexDialog.dismiss()
        }

        timePickerDialog = TimePickDialog(this, OnTimeSelectListener { date, _ ->
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val birthday = formatter.format(date)
            presenter.updateBirthday(birthday)
        })

        // The first load runs here, after the dialogs exist.
        presenter.loadUserInfo()
    }

    override fun initView() {
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    override fun onUpdateSuccess() {
        presenter.loadUserInfo()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // A null view matches no branch, but it still reaches the tracking call below.
        when (v?.id) {
            // Passes the cached name under the key EditNameActivity reads to prefill its field.
            R.id.mNameView -> if (::userName.isInitialized) startActivity<EditNameActivity>("intent_username" to userName)
            R.id.mBrithDayView -> timePickerDialog.show()
            R.id.mSexView -> chooseSexDialog.show()
            // Once the profile reports verification, this row no longer opens the submission
            // screen.
            R.id.mRealnameView -> if (!isReal) startActivity<RealNameActivity>()
            R.id.mAddressView -> startActivity<AddressManagementActivity>()

        }
        // Every click is tracked, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @Subscribe
    fun reloadUserCenter(event: RefreshUserInfoEvent) {
        presenter.loadUserInfo()
    }
    override fun showUserInfo(result: UserInfoBean) {
        // Both values are cached for later clicks.
        userName = result.userName
        isReal = result.isReal

        mNameView.setRightText(result.userName)
        mSexView.setRightText(result.sex)
        mBrithDayView.setRightText(result.birthday)
        mPhoneView.setRightText(result.mobilenum)
        // Shows a string resource label rather than the raw flag.
        mRealnameView.setRightText(getString(if (result.isReal) R.string.had_realname else R.string.no_realname))
    }
}
