package org.meltero.payment.channel.alipay;

/**
 * 支付渠道
 */
public enum AlipayChannel {
    COUPON, // 优惠
    ALIPAYACCOUNT, // 余额
    POINT, // 积分抵扣
    DISCOUNT, // 花呗优惠
    PCARD, // 花呗信用购
    FINANCEACCOUNT, // 余额宝
    MCARD, // 花呗分期
    MDISCOUNT, // 花呗优惠
    MCOUPON, // 优惠
    PCREDIT; // 消费贷

}
