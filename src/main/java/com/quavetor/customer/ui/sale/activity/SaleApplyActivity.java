/*
 * Drives an after-sale application form for one order. init prepares the question dialog, the
 * project list and the service-type radio listener, then asks the presenter for the order's data.
 * onGetSaleListSuccess fills the dialog's plan groups and the customer fields. Province, city and
 * area are picked through asynchronous district searches whose results are shown in single-choice
 * dialogs, with currentType recording which level is pending. Photos come from a picker behind a
 * permission check, and projects arrive as bus events. commitSale hands everything to the
 * presenter, and a success reply leads to the detail screen.
 */
package com.quavetor.customer.ui.sale.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerWarrantyComponent;
import com.quavetor.customer.ui.sale.adapter.SaleMethodAdapter;
import com.quavetor.customer.ui.sale.adapter.SaleProjectAdapter;
import com.quavetor.customer.ui.sale.bean.AfterSaleBean;
import com.quavetor.customer.ui.sale.bean.SaleProjectBean;
import com.quavetor.customer.ui.sale.bean.event.SaleOrderRefreshEvent;
import com.quavetor.customer.ui.sale.bean.event.SaleSelectEvent;
import com.quavetor.customer.ui.sale.presenter.SaleApplyPresenter;
import com.quavetor.customer.ui.sale.view.ISaleApplyView;
import com.quavetor.customer.util.DensityUtils;
import com.quavetor.customer.util.ScreenUtils;
import com.quavetor.customer.util.Utils;
import com.quavetor.customer.view.FullyLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SaleApplyActivity extends RxProgressMvpActivity<ISaleApplyView, SaleApplyPresenter> implements ISaleApplyView, EasyPermissions.PermissionCallbacks,
        BGASortableNinePhotoLayout.Delegate, DistrictSearch.OnDistrictSearchListener {

    @Bind(R.id.et_desc)
    EditText etDesc;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_detail)
    EditText etDetail;
    @Bind(R.id.tv_provice)
    TextView tvProvice;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.ll_fix_project)
    LinearLayout llFixProject;
    @Bind(R.id.rg_sale)
    RadioGroup rgSale;
    @Bind(R.id.rb_door)
    RadioButton rbDoor;
    @Bind(R.id.rb_mail)
    RadioButton rbMail;
    @Bind(R.id.add_photos)
    BGASortableNinePhotoLayout mPhotoLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Inflated once in initAddDialog and reused as the content of mAddDialog every time that
     * dialog is shown.
     */
    View mAddView;
    SaleProjectAdapter mSaleProjectAdapter;
    /**
     * Backing list shared with mSaleProjectAdapter. onAddSaleProject appends to it, and
     * dealDeleteSaleProject removes from it through the adapter's getData.
     */
    List<SaleProjectBean> mSaleProjects;
    SaleMethodAdapter mSaleMethodAdapter;
    /**
     * Stays null until the first tap on tv_add creates it in addSaleProject.
     */
    AlertDialog mAddDialog;
    ExpandableListView mSaleListView;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;

    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    AfterSaleBean mAfterSaleBean;
    /**
     * Plan groups from the server, handed to SaleMethodAdapter as the same list. Changes to their
     * sub lists therefore appear in the dialog after a notify. It stays null until
     * onGetSaleListSuccess runs.
     */
    List<AfterSaleBean.PlanWarrantyListBean> mMethodList;
    /**
     * Stays 0 until a radio button becomes checked, either by the user or by isSendRepair.
     */
    int mApplicationtype;
    String orderSn;
    /**
     * These hold region names, not numeric ids. They come from district names or the customer
     * info, and they are used both as search keywords and for matching names in the dialogs.
     */
    String provinceId, cityId, areaId;
    /**
     * Records which level the pending district search is for. If another level is tapped before a
     * result returns, the result is shown for the most recently tapped level.
     */
    String currentType;
    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.apply_sale;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_sale;
    }

    /**
     * Retries loading with the same order number.
     */
    @Override
    public void onErrorViewClick() {
        mPresenter.getData(orderSn);
    }

    @Override
    public void initInject(AppComponent component) {
        DaggerWarrantyComponent
                .builder()
                .appComponent(component)
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initAddDialog();
        initMethodView();
        initMethodListener();
        // Reads the "orderno" extra; the value is passed on unchanged even if the extra is absent.
        orderSn = getIntent().getStringExtra("orderno");
        mPresenter.getData(orderSn);
    }

    private void initMethodListener() {
        rgSale.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // application type: 1 = on-site service, 3 = mail-in
                if (checkedId == R.id.rb_door){
                    mApplicationtype = 1;
                }else if (checkedId == R.id.rb_mail){
                    mApplicationtype = 3;
                }
            }
        });
    }

    private void initAddDialog() {
        mAddView = View.inflate(this, R.layout.dialog_add_question, null);
        mSaleListView = (ExpandableListView) mAddView.findViewById(R.id.expendlist);
        // Returning true consumes group clicks, so groups cannot be collapsed. setExpandGroup
        // opens all of them.
        mSaleListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                return true;
            }
        });
        ImageView ivClose = (ImageView) mAddView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard is needed because mAddDialog is null until addSaleProject builds it.
                if (mAddDialog != null && mAddDialog.isShowing()) {
                    mAddDialog.dismiss();
                }
            }
        });
    }

    private void initMethodView() {
        mSaleProjects = new ArrayList<>();
        mSaleProjectAdapter = new SaleProjectAdapter(R.layout.item_add_sale, mSaleProjects, mDeleteListener);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        mRecyclerView.setAdapter(mSaleProjectAdapter);
        mPhotoLayout.setDelegate(this);
    }

    /**
     * EasyPermissions calls this method again once the permissions requested under this code are
     * granted, so the picker opens without a second tap.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

            // Only the remaining slots can be picked. For example, if the layout allows 9 photos
            // and holds 4, the picker allows 5 more.
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, mPhotoLayout.getMaxItemCount() - mPhotoLayout.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            // The string is the rationale text shown when asking for storage and camera access.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
        }
    }

    SaleProjectAdapter.OnSaleProjectDeleteListener mDeleteListener = new SaleProjectAdapter.OnSaleProjectDeleteListener() {

        @Override
        public void delete(int postion, SaleProjectBean item) {
            dealDeleteSaleProject(postion, item);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked photos are appended only when the result is RESULT_OK. A preview result replaces
        // the whole list, so changes made in the preview carry back.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            mPhotoLayout.addMoreData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            mPhotoLayout.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated choicePhotoWrapper.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Utils.showPermissionsDialog(this);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotoLayout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The current photos are passed as both preview lists, and the preview opens at the tapped
        // position.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mPhotoLayout.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // The progress dialog shown by searchArea is dismissed first, so it also closes when the
        // result is empty.
        mDialog.dismiss();
        if (districtResult == null || districtResult.getDistrict() == null || districtResult.getDistrict().isEmpty()) {
            return;
        }
        // Each level lists the sub-districts of the first matched district, because the keyword
        // names the parent. For example, a city search with the province name matches that
        // province, and its sub-districts are its cities.
        if ("provice".equals(currentType)) {
            showProvinceDialog(districtResult.getDistrict().get(0).getSubDistrict());
        } else if ("city".equals(currentType)) {
            showCityDialog(districtResult.getDistrict().get(0).getSubDistrict());
        } else if ("area".equals(currentType)) {
            showAreaDialog(districtResult.getDistrict().get(0).getSubDistrict());
        }
    }



    @OnClick(R.id.tv_add)
    public void addSaleProject() {
        if (mAddDialog == null) {
            mAddDialog = new AlertDialog.Builder(this).setView(mAddView).create();
            mAddDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
            mAddDialog.show();
            WindowManager.LayoutParams params = mAddDialog.getWindow().getAttributes();
            params.width = ScreenUtils.getScreenWidth(this);
            params.height = DensityUtils.dp2px(this, 500);
            mAddDialog.getWindow().setAttributes(params);
            mAddDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } else {
            mAddDialog.show();
        }

    }

    @OnClick(R.id.tv_provice)
    public void onChooseProvice() {
        currentType = "provice";
        // The province list comes from the sub-districts of this fixed top-level keyword.
        searchArea("中国");
    }

    @OnClick(R.id.tv_city)
    public void onChooseCity() {
        currentType = "city";
        // The chosen province name becomes the keyword, so its sub-districts are offered as
        // cities.
        searchArea(provinceId);
    }

    @OnClick(R.id.tv_area)
    public void onChooseArea() {
        currentType = "area";
        searchArea(cityId);
    }

    /**
     * Each call shows the inherited progress dialog and builds a new DistrictSearch with this
     * activity as listener. The result arrives in onDistrictSearched.
     */
    public void searchArea(String area) {
        mDialog.show();
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(area);
        query.setShowBoundary(true);
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);
        search.searchDistrictAsyn();
    }

    private void showProvinceDialog(final List<DistrictItem> districtItems) {
        final String[] items = new String[districtItems.size()];
        // checkPos preselects the entry whose name equals provinceId and stays at 0 when none
        // matches or provinceId is empty.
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
            public void onClick(DialogInterface dialog, int item) {
                String province = tvProvice.getText().toString();
                // Picking a different province clears the city and area text and names, since they
                // belonged to the old province. Picking the same province keeps them.
                if (!province.equals(items[item])) {
                    tvArea.setText("");
                    tvCity.setText("");
                    cityId = "";
                    areaId = "";
                }
                tvProvice.setText(items[item]);
                provinceId = districtItems.get(item).getName();
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The current city is preselected the same way as in showProvinceDialog, by comparing names
     * with cityId.
     */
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
            public void onClick(DialogInterface dialog, int item) {
                tvCity.setText(items[item]);
                cityId = districtItems.get(item).getName();
                // Area is cleared on every pick, even when the same city is chosen again. The
                // presenter is then asked to check the province and city pair.
                tvArea.setText("");
                areaId = "";
                mPresenter.checkOpenCity(provinceId, cityId);
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showAreaDialog(final List<DistrictItem> districtItems) {
        String[] items;
        // When there are no sub-districts, a single un_limit entry is offered instead. Picking it
        // stores that display string as areaId.
        if (districtItems == null || districtItems.size() <= 0) {
            items = new String[]{getString(R.string.un_limit)};
        } else {
            items = new String[districtItems.size()];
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
            // With only the one placeholder entry, this loop can only leave checkPos at 0.
            for (int i = 0; i < items.length; i++) {
                if (!TextUtils.isEmpty(areaId) && items[i].equals(areaId)) {
                    checkPos = i;
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // items is assigned in two branches and so is not effectively final. The listener needs
        // this final copy.
        final String[] finalItems = items;
        builder.setTitle(getString(R.string.choose_areas))
                .setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        tvArea.setText(finalItems[item]);
                        areaId = finalItems[item];
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.tv_commit_sale)
    public void commitSale() {
        // Copies the photo paths into an array. The text fields are trimmed, and the region names,
        // service type and joined project ids are all passed in one applyWarranty call.
        String[] images = mPhotoLayout.getData().toArray(new String[mPhotoLayout.getData().size()]);
        String address = etDetail.getText().toString().trim();
        String customename = etUsername.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();
        mPresenter.applyWarranty(orderSn, provinceId, cityId, areaId, address, customename, phone, desc, mApplicationtype, getMethodIds(), images);
    }

    /**
     * Runs on the main thread for each SaleProjectBean posted on the EventBus. It appends the bean
     * and shows the project section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSaleProject(SaleProjectBean saleProjectBean) {
        mSaleProjects.add(saleProjectBean);

        mSaleProjectAdapter.notifyDataSetChanged();
        llFixProject.setVisibility(View.VISIBLE);
    }

    private void dealDeleteSaleProject(int postion, SaleProjectBean item) {
        // The item is removed by identity, and the adapter is notified by position. The project
        // section is hidden once the list is empty.
        mSaleProjectAdapter.getData().remove(item);
        mSaleProjectAdapter.notifyItemRemoved(postion);
        llFixProject.setVisibility(mSaleProjectAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        // return the removed item to its plan group in the selection dialog
        for (AfterSaleBean.PlanWarrantyListBean planWarrantyListBean : mMethodList) {
            // The sub-item is added back to every group with a matching plan id, so it can be
            // chosen again in the dialog.
            if (planWarrantyListBean.getPlanwarranty_id() == (item.getPlanwarranty_id())) {
                planWarrantyListBean.getSub().add(item.getSaleSubBean());
                mSaleMethodAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetSaleListSuccess(AfterSaleBean afterSaleBean) {
        // Stores the plan groups before initDialogList reads mMethodList. It then fills the
        // customer fields and asks the presenter about the customer's province and city.
        mAfterSaleBean = afterSaleBean;
        mMethodList = mAfterSaleBean.getPlanWarrantyList();
        initDialogList();
        initUserInfo(afterSaleBean.getCustomerInfo());
        mPresenter.isOpenCity(afterSaleBean.getCustomerInfo().getProvince(), afterSaleBean.getCustomerInfo().getCity());
    }

    @Override
    public void onConfirmSuccess(String result) {
        // The window token comes from the decor view, which exists even when no view has focus.
        mInputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        JSONObject jsonObject = null;
        try {
            // On a parse error the stack trace is printed and no success dialog appears.
            jsonObject = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // If the JSON parse failed, the method returns above.
        final String applicationno = jsonObject.optString("applicationno");
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.sale_commit_success))
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Confirming posts two refresh events, opens the detail screen with the
                        // application number and closes this form.
                        sweetAlertDialog.dismiss();
                        EventBus.getDefault().post(new SaleOrderRefreshEvent());
                        EventBus.getDefault().post(new SaleSelectEvent());
                        Intent intent = new Intent(SaleApplyActivity.this, SaleApplyDetailActivity.class);
                        intent.putExtra("applicationno", applicationno);
                        startActivity(intent);
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void isSendRepair(int type) {
        if (type == 0) {
            rbDoor.setEnabled(true);
            rbDoor.setChecked(true);
            rbMail.setEnabled(true);
        } else if (type == 1) {
            rbDoor.setEnabled(false);
            rbMail.setEnabled(false);
            rbMail.setChecked(true);
        }
    }

    private void initDialogList() {
        // groups without sub items get a single empty placeholder item
        for (AfterSaleBean.PlanWarrantyListBean saleSelectBean : mMethodList) {
            if (saleSelectBean.getSub() == null || saleSelectBean.getSub().size() == 0) {
                AfterSaleBean.PlanWarrantyListBean.SubBean saleSubBean = new AfterSaleBean.PlanWarrantyListBean.SubBean();
                saleSubBean.setEmpty(true);
                List<AfterSaleBean.PlanWarrantyListBean.SubBean> saleSubBeanList = new ArrayList<>();
                saleSubBeanList.add(saleSubBean);
                saleSelectBean.setSub(saleSubBeanList);
            }
        }

        // Placeholders are marked hidden, and every sub-item, placeholder or real, gets showAdd
        // set.
        for (AfterSaleBean.PlanWarrantyListBean saleSelectBean : mMethodList) {
            if (saleSelectBean.getSub() != null && mMethodList.size() > 0) {
                for (int j = 0; j < saleSelectBean.getSub().size(); j++) {
                    if (saleSelectBean.getSub().get(j).isEmpty()) {
                        saleSelectBean.getSub().get(j).setHideSale(true);
                    }
                    saleSelectBean.getSub().get(j).setShowAdd(true);
                }
            }

        }

        // The adapter holds mMethodList itself, which dealDeleteSaleProject later edits.
        mSaleMethodAdapter = new SaleMethodAdapter(this, mMethodList, false);
        mSaleListView.setAdapter(mSaleMethodAdapter);
        setExpandGroup();
    }

    private void initUserInfo(AfterSaleBean.CustomerInfoBean customerInfoBean) {
        // The region names are also copied into the id fields, so the cascading searches and
        // preselection start from the customer's saved region.
        etUsername.setText(customerInfoBean.getCustomername());
        etPhone.setText(customerInfoBean.getCustomermobilenum());
        etDetail.setText(customerInfoBean.getAddress());
        tvProvice.setText(customerInfoBean.getProvince());
        tvCity.setText(customerInfoBean.getCity());
        tvArea.setText(customerInfoBean.getDistrict());
        provinceId = customerInfoBean.getProvince();
        cityId = customerInfoBean.getCity();
        areaId = customerInfoBean.getDistrict();
    }

    private void setExpandGroup() {
        // Expands every group; because group clicks are consumed, they stay open.
        for (int i = 0; i < mSaleMethodAdapter.getDatas().size(); i++) {
            mSaleListView.expandGroup(i);
        }
        mSaleListView.setDivider(null);
    }


    private String getMethodIds() {
        // Joins each project's plan id with "|" and adds no trailing separator. For example, ids
        // 3, 7 and 9 give "3|7|9", and no projects gives an empty string.
        String idsStr = "";
        if (mSaleProjectAdapter.getData() != null && mSaleProjectAdapter.getData().size() > 0) {
            for (SaleProjectBean saleProjectBean : mSaleProjectAdapter.getData()) {
                idsStr += saleProjectBean.getSaleSubBean().getPlanwarranty_id();
                if (mSaleProjectAdapter.getData().indexOf(saleProjectBean) != (mSaleProjectAdapter.getData().size() - 1)) {
                    idsStr += "|";
                }
            }
        }
        return idsStr;
    }

    @Override
    public void finish() {
        // Hides the soft keyboard for each of the four text fields before the activity closes.
        mInputMethodManager.hideSoftInputFromWindow(etDesc.getWindowToken(), 0);
        mInputMethodManager.hideSoftInputFromWindow(etDetail.getWindowToken(), 0);
        mInputMethodManager.hideSoftInputFromWindow(etPhone.getWindowToken(), 0);
        mInputMethodManager.hideSoftInputFromWindow(etUsername.getWindowToken(), 0);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and click handlers through the ViewBinder; until this runs, those
        // fields are null.
        ButterKnife.bind(this);
    }
}
