/*
 * Runs lazyLoad once, at the first moment the fragment both has a view and is visible:
 * onActivityCreated covers a fragment that is already visible, and setUserVisibleHint covers one
 * that becomes visible later. The loaded flag is never reset here, so a rebuilt view gets no
 * second load.
 */
package com.quavetor.customer.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.trello.rxlifecycle2.components.support.RxFragment

/**
 * @desc:Fragment基类
 */
abstract class BaseFragment : RxFragment(){
    private var viewCreated = false
    private var loaded = false//是否已加载数据
    /**
     * Both entry points lead here, and loaded is set before the call, so a second trigger does
     * nothing.
     */
    private fun tryLazyLoad(){
        if(!loaded){
           loaded = true
           lazyLoad()
        }

    }
     /**
      * Empty by default; subclasses put their deferred loading here.
      */
     open fun lazyLoad(){

    }
    abstract fun getLayoutId():Int
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(userVisibleHint){
            tryLazyLoad()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(activity).inflate(getLayoutId(), container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that arrives before onViewCreated is ignored, and onActivityCreated then checks
        // the hint itself.
        if(!viewCreated) return
        if(isVisibleToUser){
            tryLazyLoad()
        }
    }
      /**
     * 视图缓存，在onDestroyView中清空
     */
    private var cache: HashMap<*, *>? = null
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    fun clearCache() {
        if (cache != null) cache!!.clear()
    }
}
