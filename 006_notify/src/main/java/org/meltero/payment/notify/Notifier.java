/*
 * Defines one contract: send a notification payload to a URI and return a NotifyReturn, with any
 * exception passed to the caller.
 */
package org.meltero.payment.notify;

import java.net.URI;

import org.meltero.pay.data.notify.NotifyCarry;

public interface Notifier {

    NotifyReturn send(URI uri, NotifyCarry<?> carry) throws Exception;
}
