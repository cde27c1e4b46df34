package com.quavetor.customer.usercenter.ui.activity

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.event.NewMessageEvent
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.ui.adapter.MyFragmentPageAdapter
import com.quavetor.customer.usercenter.ui.fragment.UserMessageFragment
import com.quavetor.customer.usercenter.widght.UserMessageTitleView
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.activity_user_message.*
import org.jetbrains.anko.startActivity

@Route(path = "/userCenterModule/userMessage")
class MessageCenterActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mAdapter: MyFragmentPageAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_user_message
    }

    override fun initView() {
        val fragments = mutableListOf<Fragment>()
        val orderMessageFragment = UserMessageFragment()
        orderMessageFragment.setMessageType("orderMessage")

        val systemMessageFragment = UserMessageFragment()
        systemMessageFragment.setMessageType("systemMessage")

        val giftMessageFragment = UserMessageFragment()
        giftMessageFragment.setMessageType("activityMessage")

        // The order of these adds fixes the page indices: 0 is order, 1 is system and 2 is
        // activity. onClick and selectPage rely on those indices.
        fragments.add(orderMessageFragment)
        fragments.add(systemMessageFragment)
        fragments.add(giftMessageFragment)

        mAdapter = MyFragmentPageAdapter(supportFragmentManager, fragments)
        mViewPager.adapter = mAdapter
        // With three pages, a limit of 3 keeps every page attached, so none is rebuilt when
        // switching tabs.
        mViewPager.offscreenPageLimit = 3
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                selectPage(position)
            }
        })

        titleOrderView.setOnClickListener(this)
        // Each title's unread badge comes from its stored flag, which is false when unset.
        // selectPage clears the flag once that tab is shown.
        titleOrderView.setUnreadState(SPUtils.get(this, "unread_message_order", false) as Boolean)
        titleSystemView.setOnClickListener(this)
        titleSystemView.setUnreadState(SPUtils.get(this, "unread_message_system", false) as Boolean)
        titleGiftView.setOnClickListener(this)
        titleGiftView.setUnreadState(SPUtils.get(this, "unread_message_gift", false) as Boolean)

        // With no extra the pager opens on page 1, the system messages.
        mViewPager.currentItem = intent.getIntExtra("intent_default_page",1)
        val url = intent.getStringExtra("url")
        // When a url extra is present, AgreementActivity opens on top of this screen right away.
        // The key "hearder_type" is passed spelled exactly as the receiver reads it.
        if (!url.isNullOrEmpty()){
            val params = arrayOf<Pair<String,Any?>>(
                    "url" to url,
                    "hearder_type" to 1)
            startActivity<AgreementActivity>(*params)
        }


    }

    @Subscribe
    fun setFixWay(newMessageEvent: NewMessageEvent) {

    }

    fun isToolbarEnabled(): Boolean {
        return true
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.titleOrderView -> {
                mViewPager.setCurrentItem(0, true)
            }
            R.id.titleSystemView -> {
                mViewPager.setCurrentItem(1, true)
            }
            R.id.titleGiftView -> {
                mViewPager.setCurrentItem(2, true)
            }
        }
    }

    /**
     * Every branch leaves exactly one title marked as selected.
     */
    private fun selectPage(item: Int) {
        when (item) {
            0 -> {
                // The stored order flag is cleared before the login check, so it is reset even
                // when the user is sent to login.
                SPUtils.put(BaseApplication.context, "unread_message_order", false)
                val token = SPUtils.get(BaseApplication.context, "token", "") as String
                if (token.isEmpty()) {
                    // Order messages need a logged-in user: open login and fall back to the system page
                    ARouter.getInstance().build("/userCenterModule/login").navigation()
                    // This fires onPageSelected again, so selectPage(1) runs and updates the title
                    // states for the system page.
                    mViewPager.setCurrentItem(1)
                } else {
                    titleOrderView.setViewSelectState(true)
                    titleOrderView.setUnreadState(false)
                    titleSystemView.setViewSelectState(false)
                    titleGiftView.setViewSelectState(false)
                }
            }
            1 -> {
                SPUtils.put(BaseApplication.context, "unread_message_system", false)
                titleOrderView.setViewSelectState(false)
                titleSystemView.setViewSelectState(true)
                titleSystemView.setUnreadState(false)
                titleGiftView.setViewSelectState(false)
            }
            2 -> {
                SPUtils.put(BaseApplication.context, "unread_message_gift", false)
                titleOrderView.setViewSelectState(false)
                titleSystemView.setViewSelectState(false)
                titleGiftView.setViewSelectState(true)
                titleGiftView.setUnreadState(false)
            }

        }
    }
}
