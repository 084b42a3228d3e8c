/*
 * Sends a notification carry to a URI and reports the outcome as a NotifyReturn.
 */
package org.meltero.payment.notify;

import java.net.URI;

public interface Notifier {

    public NotifyReturn call(URI uri, NotifyCarry notify) throws Exception;

}
