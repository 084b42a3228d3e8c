/*
 * Six WeChat Pay modes, from MICROPAY to FACEPAY.
 */
package org.meltero.payment.core;

/**
 * 微信支付模式
 */
public enum WechatPayMode {

    MICROPAY,

    NATIVE,

    JSAPI,

    APP,

    MWEB,

    FACEPAY
}
