/*
 * Two GET endpoints, for main page data and store addresses, that send only caller headers and
 * emit the response as a String.
 */
package com.quavetor.customer.ui.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface ExtendApiService {

    @GET("client_api.Extend/mainPage.html")
    Observable<String> getMainPageData(@HeaderMap Map<String,String> headerMap);


    @GET("client_api.Extend/storeAddress.html")
    Observable<String> getStoreAddress(@HeaderMap Map<String,String> headerMap);

}
