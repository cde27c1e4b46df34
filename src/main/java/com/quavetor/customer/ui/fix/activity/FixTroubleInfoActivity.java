/*
 * Walks the user through a chain of choices: brand, then model, then either a business step
 * followed by color or color directly, then problem, then trouble. Each adapter listener method
 * here asks the presenter for the next list. The matching success callback cuts mDatas back to the
 * sections before that step and appends the new one, so choosing an earlier item again discards
 * what followed it. Every callback after onBrandSuccess uses the adapter, layout manager and
 * footer that it creates. A FixInfoEvent closes the screen.
 */
package com.quavetor.customer.ui.fix.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxBaseMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerFixComponent;
import com.quavetor.customer.ui.fix.adapter.TroubleInfoAdapter;
import com.quavetor.customer.ui.fix.bean.BrandBean;
import com.quavetor.customer.ui.fix.bean.ColorBean;
import com.quavetor.customer.ui.fix.bean.ModelBean;
import com.quavetor.customer.ui.fix.bean.OperaBean;
import com.quavetor.customer.ui.fix.bean.ProblemBean;
import com.quavetor.customer.ui.fix.bean.TroubleBean;
import com.quavetor.customer.ui.fix.bean.TroubleInfoType;
import com.quavetor.customer.ui.fix.bean.event.FixInfoEvent;
import com.quavetor.customer.ui.fix.presenter.FixTroubleInfoPresenter;
import com.quavetor.customer.ui.fix.view.IFixTroubleInfoView;
import com.quavetor.customer.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FixTroubleInfoActivity extends RxBaseMvpActivity<IFixTroubleInfoView, FixTroubleInfoPresenter>
        implements IFixTroubleInfoView,
        TroubleInfoAdapter.OnModelListener,
        TroubleInfoAdapter.OnModel2OpearListener,
        TroubleInfoAdapter.OnModel2ColorlListener,
        TroubleInfoAdapter.OnBusinesslListener,
        TroubleInfoAdapter.OnColorlListener,
        TroubleInfoAdapter.OnProblemlListener
{

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    TroubleInfoAdapter mAdapter;
    /**
     * Sections in display order, with types 0 to 5 for brand, model, business, color, problem and
     * trouble; the full list has six entries with business and five without. The size checks rely
     * on the adapter being built on this list, so addData and remove change it too.
     */
    List<TroubleInfoType> mDatas;
    LinearLayoutManager mManager;

    View mFootView;
    /**
     * Last chosen model; the business and color clicks reuse it, so it is 0 until a model is
     * picked.
     */
    int mFixmodelid;
    /**
     * Set when the current path goes through business; the problem and trouble callbacks use it to
     * read what four or five entries mean.
     */
    boolean isHasBusiness;

    @Override
    public int leftText() {
        return R.string.fix;
    }

    @Override
    public int titleText() {
        return R.string.truoble_info;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trouble_info;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerFixComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        mDatas = new ArrayList<>();
        mPresenter.getBrand();
    }

    @Override
    public void onBrandSuccess(List<BrandBean> brandBeanList) {
        TroubleInfoType tit = new TroubleInfoType(0);
        tit.setBrandBeanList(brandBeanList);
        mDatas.add(tit);
        mAdapter = new TroubleInfoAdapter(this,mDatas,this,this,this,this,this,this);
        mManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(mAdapter);
        // Screen-high blank footer so the newest section can be scrolled to the top
        mFootView = new View(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ScreenUtils.getScreenHeight(this));
        mFootView.setLayoutParams(lp);
        mAdapter.addFooterView(mFootView);
        mFootView.setVisibility(View.GONE);
    }

    @Override
    public void onModelSuccess(List<ModelBean> modelBeanList) {
        TroubleInfoType tit = new TroubleInfoType(1);
        tit.setModelBeanList(modelBeanList);
        // With only the brand section present the model list is appended; otherwise every section
        // after brand is removed first.
        if(mDatas.size()==1){
            mAdapter.addData(tit);
        }else {
            // Removal shifts later entries down, so with [brand, model, color] the model goes at
            // index 1, then color also reports 1 and goes, leaving only brand.
            for (Iterator<TroubleInfoType> iter = mDatas.iterator(); iter.hasNext(); ) {
                TroubleInfoType tro = iter.next();
                int index = mDatas.indexOf(tro);
                if (index > 0) {
                    iter.remove();
                    mAdapter.notifyItemRemoved(index);
                }
            }
            mAdapter.addData(tit);
        }

        move2Last();
    }

    @Override
    public void onModel2BusinessSuccess(List<OperaBean> operaBeanList) {
        TroubleInfoType tit = new TroubleInfoType(2);
        tit.setOperaBeanList(operaBeanList);
        isHasBusiness = true;
        // Any list longer than brand and model is trimmed back to those two before the business
        // section is added.
        if(mDatas.size()==2){
            mAdapter.addData(tit);
        }else {
            for (Iterator<TroubleInfoType> iter = mDatas.iterator(); iter.hasNext(); ) {
                TroubleInfoType tro = iter.next();
                int index = mDatas.indexOf(tro);
                if (index > 1) {
                    iter.remove();
                    mAdapter.notifyItemRemoved(index);
                }
            }
            mAdapter.addData(tit);
        }

        move2Last();
    }

    @Override
    public void onModel2ColorSuccess(List<ColorBean> colorBeanList) {
        TroubleInfoType tit = new TroubleInfoType(3);
        tit.setColorBeanList(colorBeanList);
        isHasBusiness = false;
        if(mDatas.size()==2){
            mAdapter.addData(tit);
        }else {
            for (Iterator<TroubleInfoType> iter = mDatas.iterator(); iter.hasNext(); ) {
                TroubleInfoType tro = iter.next();
                int index = mDatas.indexOf(tro);
                if (index > 1) {
                    iter.remove();
                    mAdapter.notifyItemRemoved(index);
                }
            }
            mAdapter.addData(tit);
        }

        move2Last();
    }

    @Override
    public void onBusiness2ColorSuccess(List<ColorBean> colorBeanList) {
        TroubleInfoType tit = new TroubleInfoType(3);
        tit.setColorBeanList(colorBeanList);
        // Two or three entries just get the color appended; longer lists keep brand, model and
        // business and drop everything from index 3 on.
        if (mDatas.size() != 2 && mDatas.size() != 3) {
            for (Iterator<TroubleInfoType> iter = mDatas.iterator(); iter.hasNext(); ) {
                TroubleInfoType tro = iter.next();
                int index = mDatas.indexOf(tro);
                if (index > 2) {
                    iter.remove();
                    mAdapter.notifyItemRemoved(index);
                }
            }
            mAdapter.addData(tit);
        }else {
            mAdapter.addData(tit);
        }

        move2Last();
    }

    @Override
    public void onProblemSuccess(List<ProblemBean> problemBeanList) {
        TroubleInfoType tit = new TroubleInfoType(4);
        tit.setProblemBeanList(problemBeanList);
        // Three entries is brand, model, color on the direct path, so problem is appended; four
        // entries get an append only on the business path, otherwise nothing is added.
        if(mDatas.size()==3){
            mAdapter.addData(tit);
        }else if(mDatas.size()==4){
            if(isHasBusiness) {
                mAdapter.addData(tit);
            }
        }else{
            // On the business path the fifth entry is the old problem and is replaced; on the
            // direct path the last two are the old problem and trouble, and both are removed.
            if(mDatas.size()==5){
                if(isHasBusiness){
                    int last = mDatas.size()-1;
                    for (Iterator<TroubleInfoType> iter = mDatas.iterator(); iter.hasNext(); ) {
                        TroubleInfoType tro = iter.next();
                        int index = mDatas.indexOf(tro);
                        if (index==last) {
                            iter.remove();
                            mAdapter.notifyItemRemoved(index);
                        }
                    }
                }else{
                    removeLastTwo();
                }
            }else if(mDatas.size()==6){
                removeLastTwo();
            }
            mAdapter.addData(tit);
        }

        move2Last();
    }

    @Override
    public void onTroubleSuccess(List<TroubleBean> troubleBeanList) {
        TroubleInfoType tit = new TroubleInfoType(5);
        tit.setTroubleBeanList(troubleBeanList);
        // Four entries on the direct path, or five on the business path, end at problem, so
        // trouble is simply appended.
        if(mDatas.size()==4){
            mAdapter.addData(tit);
        }else if(mDatas.size()==5){
            if(isHasBusiness) {
                mAdapter.addData(tit);
            }else{
                // Five entries on the direct path already end with a trouble section, which is
                // replaced.
                mAdapter.remove(mDatas.size()-1);
                mAdapter.addData(tit);
            }
        }else{
            // Six entries, or any other size, lose the last section before the append.
            mAdapter.remove(mDatas.size()-1);
            mAdapter.addData(tit);
        }

        move2Last();
    }

    @Override
    public void onBrandClick(int fixbrandid) {
        mPresenter.getModel(fixbrandid);
    }

    @Override
    public void onModel2OpearClick(int fixmodelid) {
        mFixmodelid = fixmodelid;
        mPresenter.getModel2Opera(fixmodelid);
    }

    @Override
    public void onModel2ColorClick(int fixmodelid) {
        mFixmodelid = fixmodelid;
        mPresenter.getModel2Color(fixmodelid);
    }

    @Override
    public void onBusinessClick() {
        // Uses the model stored by the earlier model click.
        mPresenter.getBusiness2Color(mFixmodelid);
    }

    @Override
    public void onColorClick() {
        mPresenter.getProblem(mFixmodelid);
    }

    @Override
    public void onProblemClick(int fixproblemid) {
        mPresenter.getTrouble(fixproblemid);
    }

    /**
     * last and two are fixed before the loop: for five entries they are 4 and 3, the entry at 3
     * matches two and is removed, then the next entry also reports 3 and goes too, so
     * notifyItemRemoved(3) runs twice.
     */
    public void removeLastTwo(){
        int last = mDatas.size()-1;
        int two = mDatas.size()-2;
        for (Iterator<TroubleInfoType> iter = mDatas.iterator(); iter.hasNext(); ) {
            TroubleInfoType tro = iter.next();
            int index = mDatas.indexOf(tro);
            if (index == last) {
                iter.remove();
                mAdapter.notifyItemRemoved(index);
            }
            if(index == two){
                iter.remove();
                mAdapter.notifyItemRemoved(index);
            }
        }
    }

    /**
     * Shows the screen-high footer so there is room below the newest section, then scrolls that
     * section to the top with no offset.
     */
    public void move2Last(){
        mFootView.setVisibility(View.VISIBLE);
        mManager.scrollToPositionWithOffset(mDatas.size()-1,0);
    }

    /**
     * Any FixInfoEvent, delivered on the main thread, closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FixInfoEvent fixInfoEvent){
        finish();
    }

}
