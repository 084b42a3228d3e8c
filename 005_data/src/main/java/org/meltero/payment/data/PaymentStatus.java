/*
 * Lists four payment status values; ordinals follow declaration order, CREATED being zero.
 */
package org.meltero.payment.data;

public enum PaymentStatus {
    CREATED, PENDING, CAPTURED, VOIDED
}
