/*
 * The four trade states that an Alipay trade can report.
 */
package org.meltero.payment.channel.alipay;

public enum AlipayTradeStatus {
    WAIT_BUYER_PAY,
    TRADE_CLOSED,
    TRADE_SUCCESS,
    TRADE_FINISHED
}
