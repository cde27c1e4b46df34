/*
 * Lists the user's bank accounts with an "add new bank card" footer and an empty view, both of
 * which open AddBankCardActivity. The presenter reloads the list on every onResume and feeds it to
 * showBankCards, which also toggles a spacer in the footer. Deleting a card goes through a confirm
 * dialog to presenter.deleteBankCard. setBankCardLoading then shows a success dialog whose confirm
 * reloads the list and may post a UserCenterRefreshEvent on RxBus.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserAccountBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.BankCardListPresenter
import com.quavetor.customer.usercenter.presenter.view.IBankCardListView
import com.quavetor.customer.usercenter.ui.adapter.MyBankCardAdapter

import kotlinx.android.synthetic.main.activity_my_bank_card.*
import kotlinx.android.synthetic.main.layout_common_footer.view.*

import org.jetbrains.anko.startActivity

class MyBankCardActivity : BaseMvpActivity<IBankCardListView, BankCardListPresenter>(), IBankCardListView {

    /**
     * Both lateinit fields are assigned in initListener, so the callbacks that use them must not
     * run before that.
     */
    lateinit var mAdapter: MyBankCardAdapter
    lateinit var mFooterView: View

    override fun getLayoutId(): Int = R.layout.activity_my_bank_card

    override fun initView() {
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this@MyBankCardActivity)
    }

    override fun initListener() {
        mFooterView = View.inflate(this@MyBankCardActivity, R.layout.layout_common_footer, null)
        // The shared footer layout keeps its mAddAddressTv id, which is relabelled here as the
        // add-card button.
        mFooterView
                .apply { mAddAddressTv.text = getString(R.string.add_new_bank_card) }
                .apply { mAddAddressTv.setOnClickListener { startActivity<AddBankCardActivity>() } }
        mAdapter = MyBankCardAdapter(arrayListOf())
        mAdapter
                .apply {
                    addFooterView(mFooterView)
                    // The adapter passes the account id as a String straight into the confirm
                    // dialog.
                    setOnDeleteListener { showDeleteAccountDialog(it) }
                    bindToRecyclerView(mBankCardRcv)
                    // The empty view is built on the application context, and the image index 4 is
                    // simply passed through.
                    val notDataView = NotDataView(BaseApplication.context!!, null)
                    notDataView.setNotaImage(4)
                    notDataView.setTitle(getString(R.string.no_data_bank))
                    notDataView.setOnClickCallback(object : NotDataView.ClickCallback {
                        override fun onClick2() {
                            startActivity<AddBankCardActivity>()
                        }
                    })
                    setEmptyView(notDataView)
                }

        mBankCardRcv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MyBankCardActivity)
            adapter = mAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume rather than once makes a card added in AddBankCardActivity show up
        // when the user returns.
        presenter.loadAccountList()
    }

    override fun showBankCards(result: List<UserAccountBean>) {
        mAdapter.setNewData(result)
        // The flag is true only for an empty result: 0 cards shows the footer's bottom space, and
        // 3 cards hides it.
        mFooterView.mBottomSpace.setVisible(result.size == 0)
    }

    /**
     * The Boolean argument is not read. The dialog itself is the delete confirmation, and the
     * reload waits for the user's tap.
     */
    override fun setBankCardLoading(result: Boolean) {
        DialogUtil.showSuccessDialog(this,
                getString(R.string.delete_success),
                "",
                getString(R.string.ok)) {
            presenter.loadAccountList()
            // The deleted card plus the footer: the list is now empty
            if (mAdapter.itemCount == 2)
                // The event goes out on RxBus without data, so any subscriber only learns that a
                // refresh is due.
                RxBus.get().post(UserCenterRefreshEvent())
        }
    }

    private fun showDeleteAccountDialog(accountId: String) {
        DialogUtil.showWaringDialog(this,
                getString(R.string.attention),
                getString(R.string.confirm_delete),
                getString(R.string.sure)) { presenter.deleteBankCard(accountId) }
    }

}
