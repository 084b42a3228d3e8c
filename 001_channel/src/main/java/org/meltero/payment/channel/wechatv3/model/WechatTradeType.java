package org.meltero.payment.channel.wechatv3.model;

/**
 * 交易类型
 */
public enum  WechatTradeType {

    /**
     * Names must match the API's trade type strings exactly; do not rename.
     */
    MICROPAY,       // 刷卡支付
    NATIVE,         // 扫码支付
    JSAPI,          // JSAPI支付
    APP,            // APP支付
    MWEB,           // H5支付
    FACEPAY         // 刷脸支付
}
