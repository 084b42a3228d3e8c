/*
 * Carries a WeChat unified-order request in the application's own model; toRequest turns it into
 * the request type that WechatPayHttpClient.createUnifiedOrder takes.
 */
package org.meltero.payment.channel.wechat.model;

import lombok.Getter;
import lombok.Setter;

import org.meltero.payment.channel.wechat.api.model.CreateUnifiedOrderRequest;
import org.springframework.beans.BeanUtils;

@Getter
@Setter
public class CreateUnifiedOrder {

	/**
	 * 商品描述
	 */
	private String body;

	/**
	 * 商品详情
	 */
	private String detail;

	/**
	 * 商户订单号
	 */
	private String outTradeNo;

	/**
	 * 订单总金额
	 */
	private int totalFee;

	/**
	 * 终端IP
	 */
	private String spbillCreateIp;

	/**
	 * 通知地址
	 */
	private String notifyUrl;

	/**
	 * 交易类型 JSAPI -JSAPI支付 NATIVE -Native支付 APP -APP支付
	 */
	private String tradeType;

	/**
	 * 场景信息 门店id
	 */
	private String sceneInfo;

	/**
	 * 用户标识并不是商户号
	 */
	private String openid;

	/**
	 * 失效时间
	 */
	private String timeExpire;

	public CreateUnifiedOrderRequest toRequest() {

		CreateUnifiedOrderRequest request = new CreateUnifiedOrderRequest();

		// BeanUtils copies only properties whose names match and whose types are assignable, so
		// any field the request type names differently stays unset.
		BeanUtils.copyProperties(this, request);

		return request;
	}
}
