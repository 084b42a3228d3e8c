/*
 * Five payment channel constants, with WeChat Pay V2 kept separate from WeChat Pay.
 */
package org.meltero.payment.core;

public enum ChannelType {

    WECHATPAYV2,

    WECHATPAY,

    ALIPAY,

    PAYPAL,

    BYTEAPPPAY

}
