/*
 * Contract for any object that can return an application ID string.
 */
package org.meltero.payment.core;

public interface Apped {
    String getAppId();
}
