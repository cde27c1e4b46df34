/*
 * Handles a tap in the fix method choice list. It makes the tapped entry the only checked one,
 * redraws the list and shows its malfunctionName through setColorName. Then, 300 ms later on the
 * main thread, it adds the entry at that position as a fix method, unless the activity's lifecycle
 * binding has ended the timer first.
 */
package com.quavetor.customer.fix.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.ui.adapter.FixMethodChooseAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 故障部件扩展布局的点击事件监听器
 */

internal class FixMethodItemClickListener(private val chooseAdapter: FixMethodChooseAdapter,
                                          private val activity: FixTroubleInfoActivity) :
        BaseQuickAdapter.OnItemClickListener {


    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {

        // Clearing every check first leaves exactly one checked entry after the next line.
        chooseAdapter.getData().forEach {
            it.check = false
        }

        chooseAdapter.getData()[position].check = true
        chooseAdapter.notifyDataSetChanged()

        // The tapped item's name is shown as the picked one.
        FixTroubleInfoActivity.setColorName(activity, chooseAdapter.getData()[position].malfunctionName)


        Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe {
                    // Reads through the activity's adapter when the timer fires rather than
                    // through chooseAdapter, so the index refers to whatever that list holds after
                    // 300 ms.
                    val o = FixTroubleInfoActivity.getMethodChooseAdapter(activity)!!.getData()[position]
                    FixTroubleInfoActivity.addFixMethod(activity, o)
                }

    }
}
