/*
 * Drives the after-sale application screen: it loads the page data for an order, checks whether
 * the user's province and city are in the served list, and validates and submits the application
 * with photos. Submission flows from applyWarranty, which validates the fields and compresses the
 * images with Tiny, into postSaleData, which builds a multipart request and sends it. The city
 * check has two steps: isOpenCity fetches the list into mOpenCityList and then calls
 * checkOpenCity, which reads that field, so checkOpenCity must not run before the list has been
 * stored.
 */
package com.quavetor.customer.ui.sale.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.FixApiService;
import com.quavetor.customer.ui.api.WarrantyApiService;
import com.quavetor.customer.base.data.bean.OpenCityBean;
import com.quavetor.customer.ui.sale.bean.AfterSaleBean;
import com.quavetor.customer.ui.sale.view.ISaleApplyView;
import com.quavetor.customer.util.ImageUtil;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.StringUtils;
import com.quavetor.customer.util.Utils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SaleApplyPresenter extends RxPresenter<ISaleApplyView> {

    /**
     * The fields mFixApiService, mWarrantyApiService and mContext used below come from the base
     * presenter that receives these arguments.
     */
    @Inject
    public SaleApplyPresenter(Context context, WarrantyApiService warrantyApiService,
                              FixApiService fixApiService) {
        super(fixApiService, warrantyApiService, context);
    }

    /**
     * Fetches the application page for one order number and gives the parsed AfterSaleBean to the
     * view.
     */
    public void getData(String orderno) {

        Disposable disposable = mWarrantyApiService.applyWarrantyPage(Utils.getHeadersWithToken("applyWarrantyPage"), orderno)
                .compose(RxSchedulers.<String>io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(),"bean",true) {
                    @Override
                    public void onSuccess(String result) {
                        mView.get().onGetSaleListSuccess(JsonUtil.json2Bean(result, AfterSaleBean.class));
                    }
                });
        addDisposable(disposable);

    }


    /**
     * The provice and city arguments are kept for the callback, which stores the fetched list and
     * then checks against it; this request uses Utils.getHeaders without a token, unlike the other
     * calls here.
     */
    public void isOpenCity(final String provice, final String city) {
        Disposable disposable = mFixApiService.getOpenCity(Utils.getHeaders("openCityList"))
                .compose(RxSchedulers.<String>io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(),"list",true) {
                    @Override
                    public void onSuccess(String result) {
                        mOpenCityList = JsonUtil.json2List(result, OpenCityBean.class);

                        checkOpenCity(provice, city);
                    }
                });
        addDisposable(disposable);

    }

    /**
     * Cached open city list, replaced on each successful isOpenCity response and read by
     * checkOpenCity; it stays null until the first response arrives.
     */
    List<OpenCityBean> mOpenCityList;

    /**
     * Reports 0 to isSendRepair when some entry matches both province and city, otherwise 1.
     * noOpen counts the entries checked before a match; with three entries and a match at the
     * second, noOpen is 1 at the break, so the later size test (1 against 3) fails and only 0 is
     * reported. With no match, noOpen reaches 3 and 1 is reported.
     */
    public void checkOpenCity(String provice, String city) {

        int i;
        int noOpen = 0;
        for (i = 0; i < mOpenCityList.size(); i++) {

            OpenCityBean openCityBean = mOpenCityList.get(i);
            // The comparison is exact and case sensitive, and equals is called on the arguments,
            // so both must be non-null.
            if (provice.equals(openCityBean.getProvince()) && city.equals(openCityBean.getCity())) {

                mView.get().isSendRepair(0);
                break;
            } else {
                noOpen += 1;
            }
        }

        // An empty list gives 0 == 0 here, so it reports 1 without entering the loop.
        if (noOpen == mOpenCityList.size()) {
            mView.get().isSendRepair(1);
        }
    }

    /**
     * Validates the form in a fixed order and shows the tip for the first failing field only; when
     * every check passes it shows the loading indicator and compresses the images before handing
     * off to postSaleData.
     */
    public void applyWarranty(String orderno,
                              String province,
                              String city,
                              String district,
                              String address,
                              String customername,
                              String mobilenum,
                              String applicationdescription,
                              int applicationtype,
                              String idArray,
                              String[] images) {

        if (TextUtils.isEmpty(applicationdescription)) {
            mView.get().onTips(mContext.getString(R.string.sale_desc_no_empty));
        } else if (applicationdescription.length() < 8 || applicationdescription.length() > 200) {
            mView.get().onTips(mContext.getString(R.string.sale_desc_tip));
        } else if (TextUtils.isEmpty(idArray)) {
            mView.get().onTips(mContext.getString(R.string.add_sal_method));
        } else if (images == null || images.length == 0) {
            mView.get().onTips(mContext.getString(R.string.upload_image_tip));
        } else if (applicationtype == 0) {
            mView.get().onTips(mContext.getString(R.string.choose_one_sale));
        } else if (TextUtils.isEmpty(customername)) {
            mView.get().onTips(mContext.getString(R.string.customename_no_empty));
        } else if (TextUtils.isEmpty(mobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_empty));
        } else if (!StringUtils.isPhoneLegal(mobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_legal));
        } else if (TextUtils.isEmpty(province)) {
            mView.get().onTips(mContext.getString(R.string.area_no_empty));
        } else if (TextUtils.isEmpty(city)) {
            mView.get().onTips(mContext.getString(R.string.area_no_empty));
        } else if (TextUtils.isEmpty(district)) {
            mView.get().onTips(mContext.getString(R.string.area_no_empty));
        } else if (TextUtils.isEmpty(address)) {
            mView.get().onTips(mContext.getString(R.string.address_no_empty));
        } else {

            mView.get().showLoading();
            // Default compression options are used.
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance()
                    .source(images)
                    .batchAsFile()
                    .withOptions(options)
                    .batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] outfile) {

                            // Runs whatever the compression result is; when compression failed or
                            // produced no output, the original image paths are uploaded instead.
                            postSaleData(orderno, province, city, district, address,
                                    customername, mobilenum, applicationdescription,
                                    applicationtype, idArray,
                                    isSuccess && outfile != null ? outfile : images);
                        }
                    });
        }


    }

    /**
     * Builds the multipart request: each text field becomes a text/plain part keyed by its field
     * name, and each image becomes an images[] part, converted to JPEG first when it is not one
     * already.
     */
    public void postSaleData(String orderno,
                             String province,
                             String city,
                             String district,
                             String address,
                             String customername,
                             String mobilenum,
                             String applicationdescription,
                             int applicationtype,
                             String idArray,
                             String[] images) {

        Map<String, RequestBody> params = new HashMap<>();
        params.put("orderno", getRequestBody(orderno));
        params.put("idArray", getRequestBody(idArray));
        params.put("applicationdescription", getRequestBody(applicationdescription));
        // The int type is sent as its decimal string, so 2 becomes "2".
        params.put("applicationtype", getRequestBody(applicationtype + ""));
        params.put("province", getRequestBody(province));
        params.put("city", getRequestBody(city));
        params.put("district", getRequestBody(district));
        params.put("address", getRequestBody(address));
        params.put("customername", getRequestBody(customername));
        params.put("mobilenum", getRequestBody(mobilenum));

        // Sized to the image count, since each path yields exactly one part.
        List<MultipartBody.Part> imageparts = new ArrayList<>(images.length);

        for (String outFile : images) {

            File file = new File(outFile);

            // For files that ImageUtil.isJpgFile rejects, the part is built from the file at the
            // derived .jpg path instead of the source.
            if (!ImageUtil.isJpgFile(file)) {

                // Swaps the file name's extension for .jpg, e.g. "/cache/a.png" becomes
                // "/cache/a.jpg"; a name without one gets ".jpg" appended.
                int dot = outFile.lastIndexOf('.');
                String jpgsrc = (dot > outFile.lastIndexOf(File.separatorChar) ? outFile.substring(0, dot) : outFile) + ".jpg";
                // When the source name already ends in .jpg, the derived target equals the source
                // path.
                ImageUtil.convertToJpg(outFile, jpgsrc);

                File jpgFile = new File(jpgsrc);
                imageparts.add(getPart(jpgFile));
            } else {

                imageparts.add(getPart(file));
            }

        }

        // Sent with the applyWarranty token headers; the raw result string goes to
        // onConfirmSuccess without being parsed.
        Disposable disposable = mWarrantyApiService.applyWarranty(
                Utils.getHeadersWithToken("applyWarranty"),
                params,
                imageparts)
                .compose(RxSchedulers.<String>io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(),"bean",true) {
                    @Override
                    public void onSuccess(String result) {
                        mView.get().onConfirmSuccess(result);
                    }
                });
        addDisposable(disposable);


    }

    private RequestBody getRequestBody(String param) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), param);
        return requestBody;
    }

    /**
     * Every image is labelled image/jpg and keeps its file name as the upload file name.
     */
    private MultipartBody.Part getPart(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("images[]", file.getName(), requestBody);
        return part;
    }
}
