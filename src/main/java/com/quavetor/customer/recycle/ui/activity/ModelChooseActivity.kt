/*
 * Lets the user browse recycle models by type and brand, and open the page for a chosen model.
 * During setup it reads the starting type from the intent, wires three lists, and asks the
 * presenter for the type and brand lists. showMoreTitle then marks the current type, puts a
 * checked hot entry first among the brands and requests models, which arrive in showMoreView. Each
 * type or brand tap updates recycleType or brandId, requests models again with both values as
 * strings, and moves the check mark. A model tap opens RecycleActivity on a URL built from the
 * model id.
 */
package com.quavetor.customer.recycle.ui.activity

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.common.RecycleConstant
import com.quavetor.customer.recycle.data.bean.RecycleMoreBrandBean
import com.quavetor.customer.recycle.data.bean.RecycleMoreTitleBean
import com.quavetor.customer.recycle.data.bean.RecycleMoreTypeBean
import com.quavetor.customer.recycle.data.bean.RecycleMoreViewBean
import com.quavetor.customer.recycle.data.bean.RecycleMoreViewItemBean
import com.quavetor.customer.recycle.injection.component.DaggerRecycleComponent
import com.quavetor.customer.recycle.injection.module.RecycleModule
import com.quavetor.customer.recycle.presenter.RecycleMoreModelPresenter
import com.quavetor.customer.recycle.presenter.view.IRecycleMoreModelView
import com.quavetor.customer.recycle.ui.adapter.ModelBrandAdapter
import com.quavetor.customer.recycle.ui.adapter.ModelTypeAdapter
import com.quavetor.customer.recycle.ui.adapter.MoreModelAdapter
import kotlinx.android.synthetic.main.activity_model_choose.*
import org.jetbrains.anko.startActivity

/**
 * @desc 更多型号
 */

@Route(path = "/recycleModule/modelChoose")
class ModelChooseActivity : BaseMvpActivity<IRecycleMoreModelView, RecycleMoreModelPresenter>(), View.OnClickListener, IRecycleMoreModelView {

    /**
     * Selected brand; it is 0 until a brand is tapped and is sent with every model request.
     */
    private var brandId = 0
    private val brandAdapter = ModelBrandAdapter()
    private val modelAdapter = MoreModelAdapter()
    private val typeAdapter = ModelTypeAdapter()
    /**
     * Selected recycle type. Setup overwrites it from the intent extra intent_recycle_type
     * (default 1), and type taps change it.
     */
    private var recycleType = 1


    override fun getLayoutId(): Int = R.layout.activity_model_choose

    /**
     * Views and adapters are set up before the load call because its result is rendered into
     * typeAdapter and brandAdapter; the presenter must already be injected by initView.
     */
    override fun initListener() {
        initClickListeners()
        presenter.loadViewMoreInfo()
    }

    private fun initClickListeners() {
        mBackIv.setOnClickListener(this)
        mSreachTv.setOnClickListener(this)
        mSreachRight.setOnClickListener(this)
        // Read before initInjection and the first load, so showMoreTitle checks the type that was
        // passed in.
        recycleType = intent.getIntExtra("intent_recycle_type", 1)
        initInjection()
    }


    private fun initInjection() {
        mTypeRv.layoutManager = GridLayoutManager(this, 2)
        mTypeRv.adapter = typeAdapter
        mModelRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mModelRecyclerView.adapter = brandAdapter
        mContentRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mContentRecyclerView.adapter = modelAdapter
        // Only the tapped row stays checked: tapping position 2 sets isCheck true there and false
        // on every other row, then the whole list redraws.
        brandAdapter.setOnItemClickListener { _, _, position ->
            brandId = brandAdapter.data[position].brandId
            presenter.loadViewMore(recycleType.toString(), brandId.toString())
            brandAdapter.data.forEachIndexed { index, _ ->
                brandAdapter.data[index].isCheck = index == position
            }
            brandAdapter.notifyDataSetChanged()
        }
        typeAdapter.setOnItemClickListener { adapter, _, position ->
            recycleType = (adapter.getItem(position) as RecycleMoreTypeBean).value
            presenter.loadViewMore(recycleType.toString(), brandId.toString())
            for (index in 0 until adapter?.itemCount!!) {
                (adapter.getItem(index) as RecycleMoreTypeBean).isCheck = index == position
            }
            adapter.notifyDataSetChanged()
        }
        modelAdapter.setOnItemClickListener { adapter, _, position ->
            val id = (adapter.getItem(position) as RecycleMoreViewItemBean).modelId
            // For modelId 42 the URL is RecycleConstant.value followed by ?modelId=42;
            // hearder_type 0 selects the headers RecycleActivity sends.
            startActivity<RecycleActivity>("url" to "${RecycleConstant.value}?modelId=$id", "hearder_type" to 0)
        }
    }

    override fun initView() {
        DaggerRecycleComponent.builder().activityComponent(activityComponent)
                .recycleModule(RecycleModule()).build().inject(this)

    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mBackIv -> finish()
            R.id.mSreachTv, R.id.mSreachRight -> startActivity<SreachModelActivity>()

        }
        // Tracking runs after the when, so back and search taps are both recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun showMoreTitle(result: RecycleMoreTitleBean) {
        // Only the type whose value equals recycleType is checked, e.g. the one with value 1 when
        // the intent gave no type.
        result.typeList.forEach { it.isCheck = it.value == recycleType }
        typeAdapter.setNewData(result.typeList)
        // A checked hot entry goes first, so before any tap the first brand row is shown as
        // selected.
        result.brandList.add(0, RecycleMoreBrandBean(0, getString(R.string.hot), true))
        brandAdapter.setNewData(result.brandList)
        // The first model load happens here, after both lists exist, using the initial type and
        // brandId.
        presenter.loadViewMore(recycleType.toString(), brandId.toString())
    }

    override fun showMoreView(result: RecycleMoreViewBean) {
        modelAdapter.setNewData(result.list)
    }

}
