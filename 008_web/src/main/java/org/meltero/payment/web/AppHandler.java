/*
 * Holds the request attribute key that the stored app is written and read under.
 */
package org.meltero.payment.web;

import org.springframework.web.servlet.HandlerMapping;

public interface AppHandler {

    String APP_VARIABLES_ATTRIBUTE = HandlerMapping.class.getName() + ".app";
}
