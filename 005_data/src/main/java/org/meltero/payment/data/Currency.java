/*
 * Defines the currencies a payment may use; CNY is the only constant.
 */
package org.meltero.payment.data;

public enum Currency {
    CNY;
}
