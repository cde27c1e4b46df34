/*
 * Shows one category of user messages in a pull-to-refresh list with an empty-state view.
 * setMessageType picks the category, and initView sends the first load with whatever value
 * messageType holds at that moment. Each pull sends the value current at the time of the pull.
 * Tapping an order message routes to the order detail screen by its order number. Tapping any
 * other message opens its url in MessageDetailActivity.
 */
package com.quavetor.customer.usercenter.ui.fragment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserMessageCenterBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.MessageCenterPresenter
import com.quavetor.customer.usercenter.presenter.view.MessageCenterView
import com.quavetor.customer.usercenter.ui.activity.MessageDetailActivity
import com.quavetor.customer.usercenter.ui.adapter.UserMessageAdapter
import org.jetbrains.anko.internals.AnkoInternals

class UserMessageFragment : BaseMvpLazyFragment<MessageCenterView, MessageCenterPresenter>(), MessageCenterView {

    private val adapter = UserMessageAdapter()

    /**
     * Decides which messages the presenter loads and how a tap on a row is handled. It stays empty
     * until setMessageType is called.
     */
    private var messageType = ""

    companion object

    /**
     * Must be called before initView to affect the first load; a later call only changes later
     * refreshes and taps.
     */
    fun setMessageType(type: String) {
        messageType = type
    }

    override fun showMessageList(result: MutableList<UserMessageCenterBean>) {
        adapter.setNewData(result)
        // Ends the pull-to-refresh animation once the data arrives.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun getLayoutId() = R.layout.fragment_user_message

    override fun initView() {
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(CustomRefreshHeader(activity!!))
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            presenter.loadMessages(messageType)
        }
        view!!.findViewById<RecyclerView>(R.id.mRecyclerView).run {
            adapter = this@UserMessageFragment.adapter
            layoutManager = LinearLayoutManager(getActivity())
        }
        // The adapter shows this view when the list is empty. Its title reads "No messages yet".
        adapter.emptyView = NotDataView(activity!!, null).apply {
            setNotaImage(9)
            setTitle("还没有任何消息哦～")
        }
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position] as UserMessageCenterBean
            // Needs an exact match; every other type takes the url branch.
            if (messageType == "orderMessage") {
                ARouter.getInstance().build("/userCenterModule/orderDetail").withString("orderNo", data.orderNo).navigation()
            } else {
                // Messages with an empty url do nothing when tapped.
                if (data.url.isNotEmpty()) {
                    // Skipped when the fragment is no longer attached to an activity.
                    activity?.let {
                        AnkoInternals.internalStartActivity(it, MessageDetailActivity::class.java, arrayOf(Pair("url", data.url), Pair("hearder_type", 1)))
                    }
                }
            }
        }
        // Sends the first load after the listeners and adapter are in place.
        presenter.loadMessages(messageType)
    }

    override fun initData() {
        DaggerUserCenterComponent.builder().activityComponent(activityComponent).userCenterModule(UserCenterModule()).build().inject(this)
    }

    override fun showError(s: String?) {
        super<BaseMvpLazyFragment>.showError(s)
        // Stops the refresh header after a failed load so it doesn't keep spinning.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    /**
     * Left empty, so an invalid-token message produces no reaction here.
     */
    override fun showInvalidateTokenMsg(s: String?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
