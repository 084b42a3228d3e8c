/*
 * Names the two algorithms a WeChat Pay signature can use.
 */
package org.meltero.payment.channel.wechat;

public enum WechatSignType {

	/**
	 * ==============MD5即默认签名方法================.
	 */
	MD5,

	/**
	 * ==============HMACSHA256方法===================.
	 */
	HMACSHA256;
}
