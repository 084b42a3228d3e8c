/*
 * Four refund states: waiting, executing, succeeded and closed.
 */
package org.meltero.payment.core;

public enum RefundStatus {

    WAIT,

    EXECUTION,

    SUCCESS,

    CLOSED
}
