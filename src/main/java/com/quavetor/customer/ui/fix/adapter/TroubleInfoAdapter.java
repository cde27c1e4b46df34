/*
 * Builds a stepwise picker for a repair request, where each row of the outer list is one step:
 * brand, model, operator, color, problem or malfunction. Each row is drawn as a nested
 * RecyclerView with its own child adapter. A tap inside a step marks that item as the selected
 * one, stores its id in this adapter's fields, and forgets the remembered positions of all later
 * steps. Only when the tapped position differs from the last one in that step does it call the
 * matching listener, so the host can add or refresh the next step. A model with operators leads to
 * the operator callback and one without leads to the color callback. Tapping a malfunction in the
 * last step opens FixFillTroubleInfoActivity with every stored id.
 */
package com.quavetor.customer.ui.fix.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.fix.activity.FixFillTroubleInfoActivity;
import com.quavetor.customer.ui.fix.bean.BrandBean;
import com.quavetor.customer.ui.fix.bean.ColorBean;
import com.quavetor.customer.ui.fix.bean.ModelBean;
import com.quavetor.customer.ui.fix.bean.OperaBean;
import com.quavetor.customer.ui.fix.bean.ProblemBean;
import com.quavetor.customer.ui.fix.bean.TroubleBean;
import com.quavetor.customer.ui.fix.bean.TroubleInfoType;

import java.util.List;

/**
 * Item view types 0 to 5 stand for the six steps in order, and each TroubleInfoType is bound by
 * the type it reports. One instance holds the whole selection state, so the same adapter must stay
 * in use for the ids to accumulate across steps.
 */
public class TroubleInfoAdapter extends BaseMultiItemQuickAdapter<TroubleInfoType, BaseViewHolder> {

    /**
     * The position fields hold the index last tapped in each step, with -1 meaning none yet. A
     * repeated tap on the same index does not call the listener again. Resetting a field to -1
     * makes the next tap in that step count as new.
     */
    int mBrandPostion = -1;

    int mModelPostion = -1;

    int mBusinessPostion = -1;

    int mColorPostion = -1;

    int mProblemPostion = -1;

    int mTroublePostion = -1;

    /**
     * The id fields are filled from the beans as the user taps and start at 0 until their step is
     * tapped. They are read together when the final step is tapped.
     */
    int fixbrandid;//品牌ID

    int fixmodelid;//机型ID

    int modelcolorid;//颜色ID

    int modeloperatorsid;//营运商ID

    /**
     * Both problem ids come from the same ProblemBean tap, and the same holds for the two
     * malfunction ids.
     */
    int modelproblemid;

    int fixproblemid;

    int modelmalfunctionid;

    int fixmalfunctionid;

    Context context;

    OnModelListener mModelListener;//品牌点击事件回调

    OnModel2OpearListener mModel2OpearListener;//机型点击到营运商机型

    OnModel2ColorlListener mModel2ColorListener;//机型点击到颜色界面

    OnBusinesslListener mBusinessListener;//营运商点击回调

    List<TroubleInfoType> mDatas;

    OnColorlListener mColorlListener;//颜色点击回调

    OnProblemlListener mProblemlListener;//问题点击回调

    Context mContext;

    public interface OnModelListener {//品牌点击事件回调
        void onBrandClick(int fixbrandid);
    }

    public interface OnModel2OpearListener {//机型点击到营运商页面回调
        void onModel2OpearClick(int fixmodelid);
    }

    public interface OnModel2ColorlListener {//机型点击到颜色界面回调
        void onModel2ColorClick(int fixmodelid);
    }

    public interface OnBusinesslListener {//营运商点击事件回调
        void onBusinessClick();
    }

    public interface OnColorlListener {//颜色点击事件回调
        void onColorClick();
    }

    public interface OnProblemlListener {//问题点击事件回调
        void onProblemClick(int fixproblemid);
    }

    /**
     * Listeners are stored without checks, and each one is called from its own step's tap handler.
     * A null listener therefore throws a NullPointerException only when that step's item is
     * tapped.
     */
    public TroubleInfoAdapter(Context context, List<TroubleInfoType> datas, OnModelListener modelListener, OnModel2OpearListener model2OpearListener, OnModel2ColorlListener model2ColorlListener, OnBusinesslListener businesslListener
            , OnColorlListener colorlListener, OnProblemlListener problemlListener) {
        super(datas);
        this.context = context;
        mDatas = datas;
        mModelListener = modelListener;
        mModel2OpearListener = model2OpearListener;
        mModel2ColorListener = model2ColorlListener;
        mBusinessListener = businesslListener;
        mColorlListener = colorlListener;
        mProblemlListener = problemlListener;
        // Types 0 to 3 and 5 share the layout that holds rcv_brand, and type 4 uses the problem
        // layout that holds rcv_problem. Each set*Data method looks up the RecyclerView id that
        // matches its layout.
        addItemType(0, R.layout.layout_phone_brand);
        addItemType(1, R.layout.layout_phone_brand);
        addItemType(2, R.layout.layout_phone_brand);
        addItemType(3, R.layout.layout_phone_brand);
        addItemType(4, R.layout.layout_phone_problem);
        addItemType(5, R.layout.layout_phone_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, TroubleInfoType item) {
        // Each case passes the bean list for its step and a localized title. A view type outside 0
        // to 5 matches no case, so its row is left unbound.
        switch (helper.getItemViewType()) {
            case 0:
                setBrandData(helper, item.getBrandBeanList(), context.getString(R.string.phone_brand));
                break;
            case 1:
                setModelData(helper, item.getModelBeanList(), context.getString(R.string.phone_model));
                break;
            case 2:
                setOperaData(helper, item.getOperaBeanList(), context.getString(R.string.business));
                break;
            case 3:
                setColorData(helper, item.getColorBeanList(), context.getString(R.string.color));
                break;
            case 4:
                setProblemData(helper, item.getProblemBeanList(), context.getString(R.string.problem_type));
                break;
            case 5:
                setTroubleData(helper, item.getTroubleBeanList(), context.getString(R.string.trouble_type));
                break;
        }
    }

    /**
     * Every bind creates a fresh BrandAdapter in a two-column grid. The selected state is
     * therefore kept in each bean's click flag rather than in the child adapter, and the row
     * redraws from those flags.
     */
    public void setBrandData(final BaseViewHolder helper, List<BrandBean> data, String title) {
        helper.setText(R.id.tv_title, title);
        RecyclerView rcvBrand = helper.getView(R.id.rcv_brand);
        final BrandAdapter brandAdapter = new BrandAdapter(R.layout.item_brand, data);
        rcvBrand.setLayoutManager(new GridLayoutManager(mContext, 2));
        rcvBrand.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A brand tap makes every later step count as unchosen, so any first tap there
                // fires its listener even if it lands on the same index as before.
                mModelPostion = -1;
                mBusinessPostion = -1;
                mColorPostion = -1;
                mProblemPostion = -1;
                mTroublePostion = -1;
                // Keeps a single selection in the step. For example, with four brands, brand 1
                // selected and a tap on brand 3, item 1 is cleared, item 3 is set, and only rows 1
                // and 3 are redrawn. Tapping brand 3 again changes no flag and redraws nothing.
                for (int i = 0; i < brandAdapter.getData().size(); i++) {
                    if (brandAdapter.getData().get(i).isClick() && i != position) {
                        brandAdapter.getData().get(i).setClick(false);
                        brandAdapter.notifyItemChanged(i);
                    } else if (i == position && !brandAdapter.getData().get(i).isClick()) {
                        brandAdapter.getData().get(i).setClick(true);
                        brandAdapter.notifyItemChanged(i);
                    }
                }

                // The brand id is refreshed on every tap, repeated ones included, while the
                // callback below fires only for a new position.
                fixbrandid = brandAdapter.getData().get(position).getFixbrand_id();

                // A new brand clears the operator id to 0, so an operator chosen under the old
                // brand is not sent with the new one. The host is then asked to load that brand's
                // models.
                if (mBrandPostion != position) {
                    mBrandPostion = position;
                    modeloperatorsid = 0;
                    mModelListener.onBrandClick(brandAdapter.getData().get(position).getFixbrand_id());
                }
            }
        });
    }

    /**
     * Model step in a two-column grid with the same single-select loop. Tapping a model clears the
     * positions of the operator, color, problem and malfunction steps.
     */
    public void setModelData(final BaseViewHolder helper, List<ModelBean> data, String title) {
        helper.setText(R.id.tv_title, title);
        RecyclerView rcvModel = helper.getView(R.id.rcv_brand);
        final ModelAdapter modelAdapter = new ModelAdapter(R.layout.item_brand, data);
        rcvModel.setLayoutManager(new GridLayoutManager(mContext, 2));
        rcvModel.setAdapter(modelAdapter);
        modelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBusinessPostion = -1;
                mColorPostion = -1;
                mProblemPostion = -1;
                mTroublePostion = -1;
                for (int i = 0; i < modelAdapter.getData().size(); i++) {
                    if (modelAdapter.getData().get(i).isClick() && i != position) {
                        modelAdapter.getData().get(i).setClick(false);
                        modelAdapter.notifyItemChanged(i);
                    } else if (i == position && !modelAdapter.getData().get(i).isClick()) {
                        modelAdapter.getData().get(i).setClick(true);
                        modelAdapter.notifyItemChanged(i);
                    }
                }
                fixmodelid = modelAdapter.getData().get(position).getFixmodel_id();
                // The operator id is cleared before branching whenever the model changes. A model
                // without operators then sends 0 as modeloperatorsid later.
                if (mModelPostion != position) {
                    modeloperatorsid = 0;
                }

                //有营运商的机型
                if (modelAdapter.getData().get(position).isHasOperators()) {
                    if (mModelPostion != position) {
                        mModelPostion = position;
                        mModel2OpearListener.onModel2OpearClick(modelAdapter.getData().get(position).getFixmodel_id());
                    }
                } else {
                    //没有营运商的机型直接到颜色
                    if (mModelPostion != position) {
                        mModelPostion = position;
                        mModel2ColorListener.onModel2ColorClick(modelAdapter.getData().get(position).getFixmodel_id());
                    }
                }
            }
        });
    }

    /**
     * Operator step in a two-column grid. A tap clears the color, problem and malfunction
     * positions, so the later steps start fresh.
     */
    public void setOperaData(final BaseViewHolder helper, List<OperaBean> data, String title) {
        helper.setText(R.id.tv_title, title);
        RecyclerView rcvOpera = helper.getView(R.id.rcv_brand);
        final OperaAdapter operaAdapter = new OperaAdapter(R.layout.item_brand, data);
        rcvOpera.setLayoutManager(new GridLayoutManager(mContext, 2));
        rcvOpera.setAdapter(operaAdapter);
        operaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mColorPostion = -1;
                mProblemPostion = -1;
                mTroublePostion = -1;
                for (int i = 0; i < operaAdapter.getData().size(); i++) {
                    if (operaAdapter.getData().get(i).isClick() && i != position) {
                        operaAdapter.getData().get(i).setClick(false);
                        operaAdapter.notifyItemChanged(i);
                    } else if (i == position && !operaAdapter.getData().get(i).isClick()) {
                        operaAdapter.getData().get(i).setClick(true);
                        operaAdapter.notifyItemChanged(i);
                    }
                }

                // The chosen operator id is stored on every tap. It stays until another operator
                // tap, or a new brand or model, sets it back to 0.
                modeloperatorsid = operaAdapter.getData().get(position).getModeloperatorsid();

                // The business callback carries no id. The host reads nothing from it beyond the
                // fact that a new operator was picked.
                if (mBusinessPostion != position) {
                    mBusinessPostion = position;
                    //营运商点击回调
                    mBusinessListener.onBusinessClick();
                }
            }
        });
    }


    /**
     * Color step in a two-column grid. A tap clears the problem and malfunction positions and
     * keeps the same single-select highlighting.
     */
    public void setColorData(BaseViewHolder helper, List<ColorBean> data, String title) {
        helper.setText(R.id.tv_title, title);
        final ColorAdapter colorAdapter = new ColorAdapter(R.layout.item_brand, data);
        RecyclerView rcvColor = helper.getView(R.id.rcv_brand);
        rcvColor.setLayoutManager(new GridLayoutManager(mContext, 2));
        rcvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                mProblemPostion = -1;
                mTroublePostion = -1;
                for (int i = 0; i < colorAdapter.getData().size(); i++) {
                    if (colorAdapter.getData().get(i).isClick() && i != position) {
                        colorAdapter.getData().get(i).setClick(false);
                        colorAdapter.notifyItemChanged(i);
                    } else if (i == position && !colorAdapter.getData().get(i).isClick()) {
                        colorAdapter.getData().get(i).setClick(true);
                        colorAdapter.notifyItemChanged(i);
                    }
                }

                // Like the other ids, the color id is overwritten even when the same color is
                // tapped twice.
                modelcolorid = colorAdapter.getData().get(position).getModelcolorid();

                if (mColorPostion != position) {
                    mColorPostion = position;
                    mColorlListener.onColorClick();
                }
            }
        });
    }

    /**
     * Problem step in a four-column grid of item_home_grid cells inside rcv_problem. Unlike the
     * other steps it has no click-flag loop, so a tap changes no highlight and only stores ids and
     * clears the malfunction position.
     */
    public void setProblemData(BaseViewHolder helper, List<ProblemBean> data, String title) {
        helper.setText(R.id.tv_title, title);
        final ProblemAdapter problemAdapter = new ProblemAdapter(R.layout.item_home_grid, data);
        RecyclerView rcvProblem = helper.getView(R.id.rcv_problem);
        rcvProblem.setLayoutManager(new GridLayoutManager(mContext, 4));
        rcvProblem.setAdapter(problemAdapter);
        problemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                mTroublePostion = -1;

                modelproblemid = problemAdapter.getData().get(position).getModelproblemid();
                fixproblemid = problemAdapter.getData().get(position).getFixproblem_id();

                // The host receives the fix problem id, presumably to load the matching
                // malfunctions, but only when the position changes. The model problem id is only
                // stored for the final intent.
                if (mProblemPostion != position) {
                    mProblemPostion = position;
                    mProblemlListener.onProblemClick(problemAdapter.getData().get(position).getFixproblem_id());
                }
            }
        });
    }

    /**
     * The last step uses a single-column linear list and keeps no remembered position. Every tap,
     * including a repeat on the same row, therefore opens the fill-in screen.
     */
    public void setTroubleData(BaseViewHolder helper, List<TroubleBean> data, String title) {
        helper.setText(R.id.tv_title, title);
        final TroubleAdapter troubleAdapter = new TroubleAdapter(R.layout.item_brand, data);
        RecyclerView rcvTrouble = helper.getView(R.id.rcv_brand);
        rcvTrouble.setLayoutManager(new LinearLayoutManager(mContext));
        rcvTrouble.setAdapter(troubleAdapter);
        troubleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This is the same single-select pass as in the earlier steps, so the tapped
                // malfunction shows as chosen before the next screen opens.
                for (int i = 0; i < troubleAdapter.getData().size(); i++) {
                    if (troubleAdapter.getData().get(i).isClick() && i != position) {
                        troubleAdapter.getData().get(i).setClick(false);
                        troubleAdapter.notifyItemChanged(i);
                    } else if (i == position && !troubleAdapter.getData().get(i).isClick()) {
                        troubleAdapter.getData().get(i).setClick(true);
                        troubleAdapter.notifyItemChanged(i);
                    }
                }

                // Both malfunction ids are read from the tapped bean just before the intent is
                // built, so the intent always carries the row that was actually tapped.
                modelmalfunctionid = troubleAdapter.getData().get(position).getModelmalfunctionid();
                fixmalfunctionid = troubleAdapter.getData().get(position).getFixmalfunction_id();

                // All eight ids go out under their field names as extras. Each holds the value
                // from the most recent tap in its step, or 0 if that step was never tapped. The
                // operator id is also reset to 0 when a new brand or model is picked.
                Intent intent = new Intent(context, FixFillTroubleInfoActivity.class);
                intent.putExtra("fixbrandid", fixbrandid);
                intent.putExtra("fixmodelid", fixmodelid);
                intent.putExtra("modelcolorid", modelcolorid);
                intent.putExtra("modeloperatorsid", modeloperatorsid);
                intent.putExtra("modelproblemid", modelproblemid);
                intent.putExtra("modelmalfunctionid", modelmalfunctionid);
                intent.putExtra("fixproblemid", fixproblemid);
                intent.putExtra("fixmalfunctionid", fixmalfunctionid);
                // The launch uses the context passed to the constructor, not a view's context.
                context.startActivity(intent);
            }
        });
    }
}
