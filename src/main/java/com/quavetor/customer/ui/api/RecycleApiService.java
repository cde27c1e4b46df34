/*
 * Recycle endpoints: a GET that sends a mobile number as mobilenum to request a verification code,
 * and a form-encoded order POST whose fields all come from the caller's map. Both send caller
 * headers and emit the response as a String.
 */
package com.quavetor.customer.ui.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RecycleApiService {

    /**
     * 获取验证码
     *
     * @param headerMap
     * @param verificationCode
     * @return
     */
    @GET("client_api.Recycle/verificationCode.html")
    Observable<String> getCodeAuthVcode(@HeaderMap Map<String, String> headerMap, @Query("mobilenum") String verificationCode);


    @POST("client_api.Recycle/placeOrder.html")
    @FormUrlEncoded
    Observable<String> placeOrder(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String,String> fieldMap);
}
