/*
 * Four payment methods; unlike ChannelType there is no WeChat Pay V2 entry.
 */
package org.meltero.payment.core;

/**
 * 支付方式
 */
public enum PayMethod {

    WECHATPAY,

    ALIPAY,

    PAYPAL,

    BYTEAPPPAY
}
