/*
 * Collects a contact name, a province/city/district triple and a detail line, then hands them back
 * to the calling screen as result extras. Tapping a region row records the picker kind in
 * currentType and starts an asynchronous district search. onDistrictSearched then opens the
 * matching single-choice dialog with the children of the first result. Choosing a province chains
 * into the city search, and choosing a city chains into the district search. Saving passes the
 * values to the presenter, which drives the view callbacks go2FixInfoUI or showNoFixDialog that
 * this class implements.
 */
package com.quavetor.customer.ui.fix.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxBaseMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerFixComponent;
import com.quavetor.customer.ui.fix.bean.event.FixInfoEvent;
import com.quavetor.customer.ui.fix.presenter.FixAddAddressPresenter;
import com.quavetor.customer.ui.fix.view.IAddAddressView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FixAddAdressActivity extends RxBaseMvpActivity<IAddAddressView, FixAddAddressPresenter> implements IAddAddressView, DistrictSearch.OnDistrictSearchListener {

    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_detail)
    EditText etDetail;
    @Bind(R.id.tv_provice)
    TextView tvProvice;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_area)
    TextView tvArea;

    /**
     * provinceId, cityId and areaId hold district names as shown in the text views, not numeric
     * codes. init seeds them from the "area" extra, the pickers overwrite them, and go2FixInfoUI
     * joins them back into one string.
     */
    String provinceId;
    String cityId;
    String areaId;
    /**
     * One of "provice", "city" or "area"; it is set before every searchArea call and tells
     * onDistrictSearched which dialog the next result opens.
     */
    String currentType;

    @Override
    public int leftText() {
        return R.string.add_info;
    }

    @Override
    public int titleText() {
        return R.string.add_address;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }


    @Override
    public void initInject(AppComponent appComponent) {
        // Builds the fix component on the app component and injects this activity, which fills
        // mPresenter before it is used in onSaveAddress.
        DaggerFixComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Any extra may be null or empty. Each is checked separately, so only the views whose
        // values were passed are filled.
        String username = getIntent().getStringExtra("username");
        String area = getIntent().getStringExtra("area");
        String detail = getIntent().getStringExtra("detail");

        if (!TextUtils.isEmpty(area)) {
            // Expects three space-separated names, e.g. "P C D" gives provinceId "P", cityId "C"
            // and areaId "D". This is the same format go2FixInfoUI writes back.
            String[] areas = area.split(" ");//广东省 广州市 白云区
            provinceId = areas[0];
            cityId = areas[1];
            areaId = areas[2];
        }
        if (!TextUtils.isEmpty(username)) {
            etUsername.setText(username);
        }
        // The labels are filled from the parsed names so the pickers' preselection and the
        // displayed text start out consistent.
        if (!TextUtils.isEmpty(provinceId)) {
            tvProvice.setText(provinceId);
        }
        if (!TextUtils.isEmpty(cityId)) {
            tvCity.setText(cityId);
        }
        if (!TextUtils.isEmpty(areaId)) {
            tvArea.setText(areaId);
        }
        if (!TextUtils.isEmpty(detail)) {
            etDetail.setText(detail);
        }
    }


    @OnClick(R.id.tv_save_address)
    public void onSaveAddress() {
        String username = etUsername.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();

        // The region names are passed as they stand, with no check here, so they may still be null
        // if the user never picked them.
        mPresenter.addAddress(username, provinceId, cityId, areaId, detail);
    }


    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // The progress dialog is dismissed first, so it closes even when the result is empty and
        // no picker follows.
        mDialog.dismiss();
        // A null or empty result ends here silently; currentType keeps its value until the next
        // row tap.
        if (districtResult == null || districtResult.getDistrict() == null || districtResult.getDistrict().isEmpty()) {
            return;
        }
        // Only the first matched district is used. Its sub-districts become the choices: provinces
        // under the top-level keyword, cities under a province, districts under a city.
        if ("provice".equals(currentType)) {
            showProvinceDialog(districtResult.getDistrict().get(0).getSubDistrict());
        } else if ("city".equals(currentType)) {
            showCityDialog(districtResult.getDistrict().get(0).getSubDistrict());
        } else if ("area".equals(currentType)) {
            showAreaDialog(districtResult.getDistrict().get(0).getSubDistrict());
        }
    }

    @OnClick(R.id.ll_provice)
    public void onChooseProvice() {
        currentType = "provice";
        // Searches the fixed top-level keyword so that its children are the province list; there
        // is no precondition for this picker.
        searchArea("中国");
    }

    @OnClick(R.id.ll_city)
    public void onChooseCity() {
        currentType = "city";
        // Keyed by the chosen province name; searchArea shows a tip instead of searching when
        // provinceId is empty.
        searchArea(provinceId);
    }

    @OnClick(R.id.ll_area)
    public void onChooseArea() {
        currentType = "area";
        searchArea(cityId);
    }

    /**
     * Checks the picker's preconditions in order: a city needs a province, and a district needs a
     * province and then a city. For example, tapping the district row with a province set but no
     * city fails the second test and passes the third, so the choose-city tip is shown. Otherwise
     * it shows progress and starts an asynchronous query whose answer arrives in
     * onDistrictSearched.
     */
    public void searchArea(String area) {
        // currentType is only ever assigned string literals, and equal literals are the same
        // interned object, so these reference comparisons match.
        if (currentType == "city" && TextUtils.isEmpty(provinceId)) {
            onTips(getString(R.string.please_choose_provice));
        } else if (currentType == "area" && TextUtils.isEmpty(provinceId)) {
            onTips(getString(R.string.please_choose_provice));
        } else if (currentType == "area" && TextUtils.isEmpty(cityId)) {
            onTips(getString(R.string.please_choose_city));
        } else {
            mDialog.show();
            // A new search object is built per call, with this activity as its listener.
            DistrictSearch search = new DistrictSearch(this);
            DistrictSearchQuery query = new DistrictSearchQuery();
            query.setKeywords(area);
            query.setShowBoundary(true);
            search.setQuery(query);
            search.setOnDistrictSearchListener(this);
            search.searchDistrictAsyn();
        }
    }


    private void showProvinceDialog(final List<DistrictItem> districtItems) {
        final String[] items = new String[districtItems.size()];
        // Preselects the current province if it is in the list, otherwise index 0. For example,
        // with items [A, B, C] and provinceId "B", checkPos is 1.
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
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // When the picked province differs from the displayed one, the city and district
                // texts and names are cleared so a stale city never pairs with the new province.
                // Re-picking the same province keeps them.
                String province = tvProvice.getText().toString();
                if(!province.equals(items[i])){
                    tvArea.setText("");
                    tvCity.setText("");
                    cityId = "";
                    areaId = "";
                }
                tvProvice.setText(items[i]);
                provinceId = districtItems.get(i).getName();
                dialogInterface.dismiss();

                // Choosing a province immediately starts the city search, so the user is walked
                // straight into the next picker.
                currentType = "city";
                searchArea(provinceId);

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showCityDialog(final List<DistrictItem> districtItems) {
        final String[] items = new String[districtItems.size()];
        // Same preselection rule as the province picker, matched against cityId.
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
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Like the province picker, changing city clears the district; the district
                // picker opening next sets it once chosen.
                String city = tvCity.getText().toString();
                if(!city.equals(items[i])){
                    tvArea.setText("");
                    areaId = "";
                }
                tvCity.setText(items[i]);
                cityId = districtItems.get(i).getName();
                dialogInterface.dismiss();
                currentType = "area";
                searchArea(cityId);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showAreaDialog(final List<DistrictItem> districtItems) {
        String[] items;
        // A city with no sub-districts gets a single placeholder choice. Picking it stores the
        // placeholder text as areaId.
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
            // With the one-item placeholder list, checkPos ends at 0 whether or not areaId already
            // equals the placeholder.
            for (int i = 0; i < items.length; i++) {
                if (!TextUtils.isEmpty(areaId) && items[i].equals(areaId)) {
                    checkPos = i;
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_areas));
        final String[] names = items;
        builder.setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The district choice ends the chain; no further search starts.
                tvArea.setText(names[i]);
                areaId = names[i];
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void go2FixInfoUI() {
        // getCurrentFocus() returns null when no view has focus, so the keyboard is hidden only
        // when a view has focus.
        if (getCurrentFocus() != null) {
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // The normal save path returns the "doorfix" order type.
        go2FixInfoUI("doorfix");
    }

    @Override
    public void showNoFixDialog() {
        if (getCurrentFocus() != null) {
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        new SweetAlertDialog(FixAddAdressActivity.this)
                .setTitleText(getString(R.string.tips))
                .setContentText(getString(R.string.no_open_city))
                .setCancelText(getString(R.string.cancle_order))
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        EventBus.getDefault().post(new FixInfoEvent());
                        finish();
                    }
                })
                .setConfirmText(getString(R.string.choose_fix))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        go2FixInfoUI("expressfix");
                    }
                })
                .show();
    }


    /**
     * Packs the entered values into the result intent. The area string is rebuilt by joining the
     * three names with single spaces, e.g. "P", "C", "D" gives "P C D", which init can split
     * again.
     */
    public void go2FixInfoUI(String type) {
        String username = etUsername.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        String area = provinceId + " " + cityId + " " + areaId;
        Intent intent = new Intent();
        intent.putExtra("username", username);
        intent.putExtra("area", area);
        intent.putExtra("detail", detail);
        intent.putExtra("ordertype", type);
        // The result must be set before finish so the caller receives RESULT_OK with these extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * go2FixInfoUI(String) and the cancel action of the no-fix dialog both leave through this
     * override.
     */
    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden after super.finish(), only when a view still holds focus.
        if (mInputMethodManager.isActive() && getWindow().getCurrentFocus() != null) {
            mInputMethodManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
