/*
 * Four payment order states: waiting for buyer payment, success, closed and finished.
 */
package org.meltero.payment.core;

public enum PaymentOrderStatus {

    WAIT_BUYER_PAY,

    ORDER_SUCCESS,

    ORDER_CLOSED,

    ORDER_FINISHED
}
