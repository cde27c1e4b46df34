/*
 * Screen where the user refuses to sell a device in a recycle order. The user picks one reason
 * from a grid the presenter loads and may add a remark. When the "issend" extra is true, the user
 * also gives a mailing address through province, city and area pickers backed by AMap district
 * search. Each picker records currentType and starts an asynchronous search. onDistrictSearched
 * then uses currentType to choose which dialog lists the first result's sub-districts. commit
 * hands everything to the presenter; the confirm dialog calls confirmRefuse, and success posts two
 * EventBus events and closes the screen.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.recycle.adapter.RecycleRefuseTypeAdapter;
import com.quavetor.customer.ui.recycle.bean.RecycleRefuseTypeBean;
import com.quavetor.customer.ui.recycle.bean.event.RecycleCheckReportFinishEvent;
import com.quavetor.customer.ui.recycle.bean.event.RecycleOrderDetailRefreshEvent;
import com.quavetor.customer.ui.recycle.presenter.RecycleRefusePresenter;
import com.quavetor.customer.ui.recycle.view.IRecycleRefuseView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：    拒绝卖机
 */

public class RecycleRefuseActivity extends RxProgressMvpActivity<IRecycleRefuseView, RecycleRefusePresenter> implements IRecycleRefuseView, DistrictSearch.OnDistrictSearchListener {

    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.tv_provice)
    TextView tvProvice;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.et_detail)
    EditText etDetail;
    @Bind(R.id.ll_mail)
    LinearLayout llMail;

    /**
     * Created only when the reason list arrives in onGetRefuseTypeListSuccess.
     */
    RecycleRefuseTypeAdapter mRefuseTypeAdapter;
    String mOrderId;
    /**
     * Read from the "issend" extra. It controls whether the address block is visible and is passed
     * to refuseSelling.
     */
    boolean mIsSend;
    /**
     * Title of the last tapped reason; null until the user taps one. Both commit and the confirm
     * dialog send this field.
     */
    String mRefuseType;

    /**
     * These hold district names from DistrictItem.getName(), not codes. The province and city
     * values are also the search keywords for the next level down. provinceId and cityId start
     * null; areaId starts empty.
     */
    String provinceId;
    String cityId;
    String areaId = "";
    /**
     * Which picker started the last search: "provice", "city" or "area". onDistrictSearched reads
     * it when the result arrives.
     */
    String currentType;

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.refuse_recycle;
    }

    @Override
    public void onErrorViewClick() {
        mPresenter.getRefuseType();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_refuse;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        mOrderId = getIntent().getStringExtra("orderno");
        String orderSn = getIntent().getStringExtra("ordersn");
        // The order number from the "ordersn" extra is formatted into the order_sn string
        // resource.
        tvOrderSn.setText(String.format(getString(R.string.order_sn), orderSn));
        mIsSend = getIntent().getBooleanExtra("issend",false);
        llMail.setVisibility(mIsSend ? View.VISIBLE : View.GONE);
        // Loads the reason list; onErrorViewClick repeats this call on retry.
        mPresenter.getRefuseType();
    }

    @OnClick(R.id.tv_provice)
    public void onChooseProvice(){
        currentType = "provice";
        // Searches the country keyword, so the first result's sub-districts are the provinces.
        searchArea("中国");
    }

    @OnClick(R.id.tv_city)
    public void onChooseCity(){
        currentType = "city";
        // With no province chosen, provinceId is null and no search is run.
        if (TextUtils.isEmpty(provinceId)) {
            return;
        }
        searchArea(provinceId);
    }

    @OnClick(R.id.tv_area)
    public void onChooseArea(){
        currentType = "area";
        // cityId is null at start and empty after a province change. TextUtils.isEmpty treats both
        // as empty, so the area picker stays blocked until a city is chosen.
        if (TextUtils.isEmpty(cityId)) {
            return;
        }
        searchArea(cityId);
    }

    public void searchArea(String area){
        // The progress dialog shown here is dismissed in onDistrictSearched.
        mDialog.show();
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(area);//传入关键字
        query.setShowBoundary(true);//是否返回边界值
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);//绑定监听器
        // Because this activity is the listener, the result arrives in onDistrictSearched.
        search.searchDistrictAsyn();//开始搜索
    }

    private void showProvinceDialog(final List<DistrictItem> districtItems) {
        final String[] items = new String[districtItems.size()];
        // Pre-selects the row whose name equals provinceId, and defaults to the first row. For
        // example, if the province chosen last time is at index 5, the dialog reopens with row 5
        // checked.
        int checkPos = 0;
        for (int i = 0; i < districtItems.size(); i++) {
            items[i] = districtItems.get(i).getName();
            if (!TextUtils.isEmpty(provinceId) && districtItems.get(i).getName().equals(provinceId)) {
                checkPos = i;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_provice));

        builder.setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // Choosing a different province resets the city and area labels, and empties
                // cityId and areaId. This blocks the area picker until a new city is chosen;
                // picking the same province again keeps them.
                String province = tvProvice.getText().toString();
                if (!province.equals(items[which])) {
                    tvArea.setText(getString(R.string.choose_areas));
                    tvCity.setText(getString(R.string.choose_city));
                    cityId = "";
                    areaId = "";
                }
                tvProvice.setText(items[which]);
                // This name becomes the keyword for the next city search.
                provinceId = districtItems.get(which).getName();
                dialogInterface.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showCityDialog(final List<DistrictItem> districtItems) {
        final String[] items = new String[districtItems.size()];
        int checkPos = 0;
        for (int i = 0; i < districtItems.size(); i++) {
            items[i] = districtItems.get(i).getName();
            if (!TextUtils.isEmpty(cityId) && districtItems.get(i).getName().equals(cityId)) {
                checkPos = i;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_city));

        builder.setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {

                tvCity.setText(items[which]);
                // Picking any city, even the one already chosen, resets the area label and empties
                // areaId.
                cityId = districtItems.get(which).getName();
                tvArea.setText(getString(R.string.choose_areas));
                areaId = "";
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showAreaDialog(final List<DistrictItem> districtItems) {
        String[] items;
        // When the chosen city has no sub-districts, the dialog offers one entry with the un_limit
        // text, so it still has something to pick.
        if (districtItems != null && districtItems.size() > 0) {
            items = new String[districtItems.size()];
        } else {
            items = new String[]{getString(R.string.un_limit)};
        }
        int checkPos = 0;
        if (districtItems != null && districtItems.size() > 0) {
            for (int i = 0; i < districtItems.size(); i++) {
                items[i] = districtItems.get(i).getName();
                if (!TextUtils.isEmpty(areaId) && districtItems.get(i).getName().equals(areaId)) {
                    checkPos = i;
                }
            }
        } else {
            // With only one fallback entry, checkPos stays 0 whether or not areaId matches it.
            for (int i = 0; i < items.length; i++) {
                if (!TextUtils.isEmpty(areaId) && items[i].equals(areaId)) {
                    checkPos = i;
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_areas));

        // The listener reads the array through this final reference. areaId then stores the picked
        // text, which may be the un_limit label.
        final String[] areaItems = items;
        builder.setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {

                tvArea.setText(areaItems[which]);
                areaId = areaItems[which];

                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    @OnClick(R.id.bt_commit)
    public void commit() {
        // Remark and address detail are trimmed. The address fields are passed whatever mIsSend
        // is, and mRefuseType is still null if no reason was tapped.
        String remark = etRemark.getText().toString().trim();
        String addressdetail = etDetail.getText().toString().trim();
        mPresenter.refuseSelling(mOrderId, mRefuseType, remark,mIsSend,provinceId,cityId,areaId,addressdetail);
    }

    @Override
    public void onGetRefuseTypeListSuccess(List<String> datas) {
        // Each reason string becomes an unchecked bean, so the grid starts with nothing selected.
        List<RecycleRefuseTypeBean> refuseTypeList = new ArrayList<>(datas.size());
        for (String s : datas) {
            RecycleRefuseTypeBean recycleRefuseTypeBean = new RecycleRefuseTypeBean(s,false);
            refuseTypeList.add(recycleRefuseTypeBean);
        }
        mRefuseTypeAdapter = new RecycleRefuseTypeAdapter(R.layout.item_recycle_refuse_reason, refuseTypeList);
        // Three-column grid with its own vertical scrolling turned off.
        GridLayoutManager manager=new GridLayoutManager(this, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mRefuseTypeAdapter);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRefuseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: the tapped row is checked if it was not, and any other checked
                // row is unchecked. Only rows that change are notified. For example, if row 1 is
                // checked and the user taps row 3, both rows are notified; tapping row 3 again
                // changes nothing.
                for (int i =0;i<mRefuseTypeAdapter.getData().size();i++){
                    if (i==position && !mRefuseTypeAdapter.getData().get(i).isCheck()){
                        mRefuseTypeAdapter.getData().get(i).setCheck(true);
                        mRefuseTypeAdapter.notifyItemChanged(i);
                    }else if (i!=position && mRefuseTypeAdapter.getData().get(i).isCheck()){
                        mRefuseTypeAdapter.getData().get(i).setCheck(false);
                        mRefuseTypeAdapter.notifyItemChanged(i);
                    }
                }
                // Set on every tap, including a tap on the reason already selected.
                mRefuseType=mRefuseTypeAdapter.getData().get(position).getTitle();
            }
        });
    }

    @Override
    public void onConfirmRecycleRefuseTip(final String orderId, final String refusedType, final String refuseReason, final String province, final String city, final String district, final String addressdetail) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.confirm_disagree_recycle))
                .setCancelText(getString(R.string.cancle))
                .setConfirmText(getString(R.string.sure))
                .setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        mPresenter.confirmRefuse(orderId, mRefuseType, refuseReason, province, city, district, addressdetail);
                    }
                })
                .show();
    }

    @Override
    public void onRecycleRefuseSuccess() {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.disagree_recycle_success))
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // Posts a refresh event and a check-report finish event before closing, so
                        // their subscribers can react.
                        EventBus.getDefault().post(new RecycleOrderDetailRefreshEvent());
                        EventBus.getDefault().post(new RecycleCheckReportFinishEvent());
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // The progress dialog closes first, even when the result is null or empty.
        mDialog.dismiss();
        // Each branch takes the first district's sub-districts; an empty result list opens no dialog.
        if (districtResult == null || districtResult.getDistrict() == null || districtResult.getDistrict().isEmpty()) {
            return;
        }
        // currentType is read when the result arrives, so the picker tapped last decides which
        // dialog opens.
        if ("provice".equals(currentType)){
            showProvinceDialog(districtResult.getDistrict().get(0).getSubDistrict());
        }else if ("city".equals(currentType)){
            showCityDialog(districtResult.getDistrict().get(0).getSubDistrict());
        }else if ("area".equals(currentType)){
            showAreaDialog(districtResult.getDistrict().get(0).getSubDistrict());
        }
    }
}
