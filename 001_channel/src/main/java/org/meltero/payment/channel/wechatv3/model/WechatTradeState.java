package org.meltero.payment.channel.wechatv3.model;

/**
 * 交易状态
 */
public enum  WechatTradeState {
    /**
     * Constant names must match the state strings returned by the API exactly, or mapping fails.
     */
    SUCCESS,        // 支付成功
    REFUND,         // 转入退款
    NOTPAY,         // 未支付
    CLOSED,         // 已关闭
    REVOKED,        // 已撤销（付款码支付）
    USERPAYING,     // 用户支付中（付款码支付）
    PAYERROR        // 支付失败(其他原因，如银行返回失败)
}
