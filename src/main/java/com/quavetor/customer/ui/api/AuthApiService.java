/*
 * Login endpoints keyed on a mobile number: a form POST with a password, a GET asking for a code,
 * and a form POST of that code. Each call sends the caller's headers and emits the response as a
 * String.
 */
package com.quavetor.customer.ui.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthApiService {

    @POST("client_api.Auth/auth.html")
    @FormUrlEncoded
    Observable<String> pwdLogin(@HeaderMap Map<String, String> headerMap, @Field("mobilenum") String userName, @Field("pwd") String psw);


    @GET("client_api.Auth/authVcode.html")
    Observable<String> getCodeAuthVcode(@HeaderMap Map<String, String> headerMap, @Query("mobilenum") String phoneNum);


    /**
     * Shares its path with getCodeAuthVcode; only POST versus GET separates the two.
     */
    @POST("client_api.Auth/authVcode.html")
    @FormUrlEncoded
    Observable<String> codeLogin(@HeaderMap Map<String, String> headerMap, @Field("mobilenum") String phoneNum, @Field("vcode") String code);

}
