/*
 * Declares a public class with no fields or methods of its own.
 */
package org.meltero.payment.notify;

public class NotifyDispatcher {
}
