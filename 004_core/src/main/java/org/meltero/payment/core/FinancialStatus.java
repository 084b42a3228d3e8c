/*
 * Two financial states: pending payment, and paid.
 */
package org.meltero.payment.core;

public enum FinancialStatus {

    /**待支付*/
    PENDING,

    /**已支付*/
    PAID
}
