/*
 * Declares a class with no fields or methods of its own.
 */
package org.meltero.payment.notify;

public class NotifyFilterChain {

}
