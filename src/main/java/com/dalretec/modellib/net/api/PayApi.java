/*
 * Declares Retrofit calls for the product shop, purchase history, order creation, payment
 * notification, web prepay, account details, withdrawal and quick product lists. Each call posts
 * form fields to an absolute URL and returns a Single that emits one ApiResponse.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.PayParams;
import com.dalretec.modellib.data.model.ProductListRealm;
import com.dalretec.modellib.data.model.ProductPage;
import com.dalretec.modellib.data.model.UrlResponse;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.callback.UploadResult;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayApi {


    /**
     * limit and offset page through products, and brand filters them as a form field.
     */
    @POST("https://server.example/pay/shop.php")
    @FormUrlEncoded
    Single<ApiResponse<ProductPage>> getShop(@Field("limit") int limit,
                                         @Field("offset") int offset,
                                         @Field("brand") String brand);

    @POST("https://server.example/pay/history.php")
    @FormUrlEncoded
    Single<ApiResponse<UploadResult>> getHistory(@Field("type") String type);

    /**
     * paymode and receiptdata are sent form-encoded exactly as given.
     */
    @POST("https://server.example/pay/notify.php")
    @FormUrlEncoded
    Single<ApiResponse<UploadResult>> notifyPayment(@Field("paymode") String paymode,
                                                @Field("receiptdata") String receiptdata);

    /**
     * quantity is always sent. A null cardpwd or cardno is left out of the form, so an order can
     * be sent without card fields.
     */
    @POST("https://server.example/pay/order.php")
    @FormUrlEncoded
    Single<ApiResponse<PayParams>> createOrder(@Field("productid") String productId,
                                               @Field("paymode") String payMode,
                                               @Field("quantity") int quantity,
                                               @Field("cardpwd") String cardpwd,
                                               @Field("cardno") String cardno);

    /**
     * Sends request headers, response headers and a body as three text fields along with the pay
     * mode, and returns a UrlResponse.
     */
    @POST("https://server.example/pay/web_order/prepay_request.php")
    @FormUrlEncoded
    Single<ApiResponse<UrlResponse>> prepayRequest(@Field("request_headers") String request_headers,
                                               @Field("response_headers") String response_headers,
                                               @Field("body") String body,
                                               @Field("paymode") String payMode);

    @POST("https://server.example/pay/myaccount.php")
    @FormUrlEncoded
    Single<ApiResponse<ExchangeRuleRealm>> getMyAccount(@Field("type") String type);

    /**
     * userid and type are both sent as strings.
     */
    @POST("https://server.example/pay/withdraw.php")
    @FormUrlEncoded
    Single<ApiResponse<UploadResult>> withdraw(@Field("userid") String userid,
                                           @Field("type") String type);

    @POST("https://server.example/pay/quicklist.php")
    @FormUrlEncoded
    Single<ApiResponse<ProductListRealm>> getQuickList(@Field("brand") String brand);
}
