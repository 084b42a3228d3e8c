/*
 * The two outcomes a NotifyReturn can record for a notification.
 */
package org.meltero.payment.notify;

public enum NotifyResult {

    SUCCESS,
    FAILURE;

}
