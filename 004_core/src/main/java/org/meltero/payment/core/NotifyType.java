/*
 * Three notification kinds: trade, trade refund and order.
 */
package org.meltero.payment.core;

public enum NotifyType {

    TRADE,

    TRADE_REFUND,

    ORDER
}
