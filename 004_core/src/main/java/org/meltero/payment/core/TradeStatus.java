/*
 * Five trade states: waiting for buyer payment, executing, closed, succeeded and finished.
 */
package org.meltero.payment.core;

public enum TradeStatus {

    WAIT_BUYER_PAY,

    TRADE_EXECUTION,

    TRADE_CLOSED,

    TRADE_SUCCESS,

    TRADE_FINISHED
}
