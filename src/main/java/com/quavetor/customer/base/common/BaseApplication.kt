/*
 * Sets the static instance and context, builds the app-wide Dagger component, and registers
 * ARouter's route groups by class name. It then initializes ARouter and JPush, with route
 * registration before ARouter.init. The companion also reads the logged-in phone from SPUtils and
 * the channel from manifest meta-data.
 */
package com.quavetor.customer.base.common

import android.app.Application
import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.quavetor.customer.base.injection.component.AppComponent
import com.quavetor.customer.base.injection.component.DaggerAppComponent
import com.quavetor.customer.base.injection.module.AppModule
import com.quavetor.customer.base.utils.Utils
import com.quavetor.purchase.util.SPUtils

/**
 * The app's Application: holds the app-wide Dagger component and the application context, and
 * starts ARouter with the route tables of the modules that are in the app, and the push service.
 */
open class BaseApplication : Application() {

    /** Named apart on the JVM: MainApplication.getAppComponent() gives the older screens' component. */
    @get:JvmName("getBaseAppComponent")
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        registerRoutes()
        ARouter.init(this)
        JPushInterface.init(this)
    }

    /**
     * ARouter's build plugin registers each module's root table by name, so no dex scan is needed;
     * this does the same. A module that is not in the app has no table and is skipped.
     */
    private fun registerRoutes() {
        for (module in ROUTE_MODULES) {
            val root = try {
                // For FixModule the class looked up is ARouter$$Root$$FixModule; the backslashes
                // keep Kotlin from reading $ as a string template.
                Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$module")
            } catch (e: ClassNotFoundException) {
                continue
            }
            // The root table fills this map with group name to group table class; each group table
            // is then created and handed to LogisticsCenter.
            val groups = HashMap<String, Class<out IRouteGroup>>()
            (root.newInstance() as IRouteRoot).loadInto(groups)
            for ((group, table) in groups) {
                LogisticsCenter.addRouteGroupDynamic(group, table.newInstance())
            }
        }
    }

    companion object {
        /**
         * Module names used to build the root table class names; a name with no table is skipped.
         */
        private val ROUTE_MODULES = listOf("arouterapi", "FixModule", "RecycleModule", "UserCenterModule", "DetectionModule")

        /**
         * Both are lateinit, so reading them before onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
        lateinit var context: Context

        /** The logged-in user's phone number, or null when no one is logged in. */
        val user: String?
            get() = (SPUtils.get(context, "phone", "") as String).ifEmpty { null }

        /** The channel the app was published in (the manifest's meta-data CHANNEL). */
        fun getChannel(): String? = Utils.getAppMetaData(context)
    }
}
