/*
 * Warranty endpoints: an apply page and a warranty detail looked up by orderno, an application
 * detail by applicationno, two paged lists, a multipart application upload, and a form-encoded PUT
 * of express and tracking number for an application. The upload sends each PartMap entry as a part
 * named by its key, plus each prepared MultipartBody.Part, so the caller builds every RequestBody
 * and file part. Every call carries caller headers and emits the response as a String.
 */
package com.quavetor.customer.ui.api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface WarrantyApiService {

    /**
     * 申请保修页面
     *
     * @param headerMap
     * @param orderno
     * @return
     */
    @GET("client_api.Warranty/applyWarrantyPage.html")
    Observable<String> applyWarrantyPage(@HeaderMap Map<String, String> headerMap, @Query("orderno") String orderno);

    /**
     * Keyed by order number, whereas warrantyApplicationDetail below takes an application number.
     */
    @GET("client_api.Warranty/fixOrderWarrantyDetail.html")
    Observable<String> fixOrderWarrantyDetail(@HeaderMap Map<String, String> headerMap, @Query("orderno") String orderno);

    @GET("client_api.Warranty/warrantyApplicationDetail.html")
    Observable<String> warrantyApplicationDetail(@HeaderMap Map<String, String> headerMap, @Query("applicationno") String applicationno);

    /**
     * 保修申请
     *
     * @param headerMap
     * @param imgeListFiles
     * @param map
     * @return
     */
    @Multipart
    @POST("client_api.Warranty/applyWarranty.html")
    Observable<String> applyWarranty(@HeaderMap Map<String, String> headerMap, @PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> imgeListFiles);

    /**
     * Page and length are Strings here and in warrantyApplicationList: page "2" with length "20"
     * becomes ?page=2&length=20.
     */
    @GET("client_api.Warranty/lookUpWarrantyList.html")
    Observable<String> lookUpWarrantyList(@HeaderMap Map<String, String> headerMap, @Query("page") String page, @Query("length") String length);

    @GET("client_api.Warranty/warrantyApplicationList.html")
    Observable<String> warrantyApplicationList(@HeaderMap Map<String, String> headerMap, @Query("page") String page, @Query("length") String length);

    /**
     * A null express or trackingnum is left out of the form body rather than sent empty.
     */
    @PUT("client_api.Warranty/expressInfo.html")
    @FormUrlEncoded
    Observable<String> expressInfo(@HeaderMap Map<String, String> headerMap,
                                   @Field("applicationno") String applicationno,
                                   @Field("express") String express,
                                   @Field("trackingnum") String trackingnum);
}
