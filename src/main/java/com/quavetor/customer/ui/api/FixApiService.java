/*
 * Repair-order endpoints: open cities and brands, models by brand, operators, colors and problems
 * by model, malfunctions by problem, a combined info lookup, a verification code by mobile number,
 * and a form-encoded order POST. The query parameters link them: a fixbrandid selects models, a
 * fixmodelid selects operators, colors and problems, and a fixproblemid selects malfunctions.
 * Every call sends caller headers and emits the response as a String.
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

public interface FixApiService {

    @GET("client_api.Fix/openCityList.html")
    Observable<String> getOpenCity(@HeaderMap Map<String, String> headerMap);


    @GET("client_api.Fix/fixBrandList.html")
    Observable<String> getBrand(@HeaderMap Map<String, String> headerMap);

    @GET("client_api.Fix/fixModelList.html")
    Observable<String> getModel(@HeaderMap Map<String, String> headerMap, @Query("fixbrandid") String fixbrandid);

    @GET("client_api.Fix/fixOperatorsList.html")
    Observable<String> getModel2Opera(@HeaderMap Map<String, String> headerMap, @Query("fixmodelid") String fixmodelid);


    /**
     * Shares its path and parameter with getBusiness2Color below, so both send identical requests.
     */
    @GET("client_api.Fix/fixColorList.html")
    Observable<String> getModel2Color(@HeaderMap Map<String, String> headerMap, @Query("fixmodelid") String fixmodelid);

    //商家
    @GET("client_api.Fix/fixColorList.html")
    Observable<String> getBusiness2Color(@HeaderMap Map<String, String> headerMap, @Query("fixmodelid") String fixmodelid);

    @GET("client_api.Fix/fixProblemList.html")
    Observable<String> getProblem(@HeaderMap Map<String, String> headerMap, @Query("fixmodelid") String fixmodelid);


    @GET("client_api.Fix/fixMalfunctionList.html")
    Observable<String> getTrouble(@HeaderMap Map<String, String> headerMap, @Query("fixproblemid") String fixproblemid);

    /**
     * Sends all eight ids as query parameters; Retrofit leaves any null one out of the URL.
     */
    @GET("client_api.Fix/fixInfo.html")
    Observable<String> getTroubleInfo(@HeaderMap Map<String, String> headerMap, @Query("fixbrandid") String fixbrandid, @Query("fixmodelid") String fixmodelid,
                                      @Query("modelcolorid") String modelcolorid, @Query("modeloperatorsid") String modeloperatorsid, @Query("modelproblemid") String modelproblemid,
                                      @Query("modelmalfunctionid") String modelmalfunctionid, @Query("fixproblemid") String fixproblemid, @Query("fixmalfunctionid") String fixmalfunctionid);

    /**
     * The argument is sent as the mobilenum query parameter.
     */
    @GET("client_api.Fix/verificationCode.html")
    Observable<String> getVerificationCode(@HeaderMap Map<String, String> headerMap, @Query("mobilenum") String verificationCode);


    /**
     * Each map entry becomes one form field; Retrofit rejects a null key or value in the map.
     */
    @POST("client_api.Fix/placeOrder.html")
    @FormUrlEncoded
    Observable<String> placeOrder(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> secondFixParamsMap);
}
