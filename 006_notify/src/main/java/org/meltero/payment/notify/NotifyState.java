/*
 * Enumerates four constants, PENDING, LOCKED, COMPLETED and FAILED, with no fields or behaviour of
 * their own.
 */
package org.meltero.payment.notify;

public enum NotifyState {

	PENDING, LOCKED, COMPLETED, FAILED
}
