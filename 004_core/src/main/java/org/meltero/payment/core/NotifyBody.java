/*
 * Contract for a notification body that returns its fields as a string-to-string map.
 */
package org.meltero.payment.core;

import java.util.Map;

public interface NotifyBody {

    Map<String, String> post();

}
