/*
 * Lists the three status values an order can hold: CREATED, COMPLETED, AVOIDED.
 */
package org.meltero.payment.data;

public enum OrderStatus {
    CREATED, COMPLETED, AVOIDED;
}
