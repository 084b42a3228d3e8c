package org.meltero.payment.channel.wechatv3;

import com.wechat.pay.contrib.apache.httpclient.WechatPayHttpClientBuilder;
import com.wechat.pay.contrib.apache.httpclient.auth.Verifier;
import com.wechat.pay.contrib.apache.httpclient.util.AesUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A WeChat Pay v3 client for one merchant, as WechatPayClientFactory builds it. The verifier is the
 * one that WechatPayNotifyHandler takes, and the AesUtil decrypts notification resources.
 */
@Getter
@AllArgsConstructor
public class WechatPayClient {

	/**
	 * Every field is final and set only through the all-args constructor.
	 */
	private final String merchantId;

	private final String endpoint;

	/**
	 * Holds the merchant private key; see WechatPrivateKeySigner.
	 */
	private final WechatPrivateKeySigner signer;

	/**
	 * Checks platform signatures on notifications.
	 */
	private final Verifier verifier;

	private final AesUtil aesUtil;

	private final WechatPayHttpClientBuilder builder;
}
