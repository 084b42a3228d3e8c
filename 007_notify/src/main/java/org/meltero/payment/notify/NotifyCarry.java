/*
 * Supplies a notification's identifier and the string key-value map to post.
 */
package org.meltero.payment.notify;

import java.util.Map;

public interface NotifyCarry {

    public String id();

    public Map<String, String> post();

}
