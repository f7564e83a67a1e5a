/*
 * Gson model of the payment parameters for an order. It holds a paymode string plus data for each
 * channel: an Alipay sign string, WeChat Pay arguments, a UnionPay tn and a Huawei pay object.
 * Fields absent from the response stay null.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class PayParams {
	@SerializedName("paymode")
	public String payMode;

	@SerializedName("alipay_sign")
	public String alipaySign;

	@SerializedName("wxpay_args")
	public WxpayArgs wxpayArgs;

	@SerializedName("unionpay_tn")
	public String unionpayTn;

	@SerializedName("huaweipay_sign")
	public HuaweiPayParams huaweipaySign;

	/**
	 * Fields of a WeChat Pay request, read from lowercase keys. The package key is mapped to
	 * packageValue because package is a Java keyword.
	 */
	public static class WxPayArgs {
		@SerializedName("appid")
		public String appId;

		@SerializedName("partnerid")
		public String partnerId;

		@SerializedName("prepayid")
		public String prepayId;

		@SerializedName("package")
		public String packageValue;

		@SerializedName("noncestr")
		public String nonceStr;

		/**
		 * Kept as a string exactly as sent, so no number conversion takes place.
		 */
		@SerializedName("timestamp")
		public String timestamp;

		@SerializedName("sign")
		public String sign;
	}

	/**
	 * Huawei pay fields. sdkChannel is the only int and the rest are strings, amount included.
	 * appid and applicationID are separate keys with separate fields.
	 */
	public static class HuaweiPayParams {
		@SerializedName("sign")
		public String sign;

		@SerializedName("productName")
		public String productName;

		@SerializedName("productDesc")
		public String productDesc;

		@SerializedName("amount")
		public String amount;

		@SerializedName("requestId")
		public String requestId;

		@SerializedName("country")
		public String country;

		@SerializedName("currency")
		public String currency;

		@SerializedName("sdkChannel")
		public int sdkChannel;

		@SerializedName("url")
		public String url;

		@SerializedName("appid")
		public String appId;

		@SerializedName("extReserved")
		public String extReserved;

		@SerializedName("merchantId")
		public String merchantId;

		@SerializedName("merchantName")
		public String merchantName;

		@SerializedName("applicationID")
		public String applicationId;

		@SerializedName("serviceCatalog")
		public String serviceCatalog;
	}
}
