/*
 * Runs before each handler it is registered for. It reads the calling app's id from the X-App
 * header and looks the app up through the payment control client. It then stores the app as a
 * request attribute under the key that the @Access argument resolver reads.
 */
package org.meltero.payment.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.meltero.payment.control.client.PaymentControlClient;
import org.meltero.payment.core.App;
import org.springframework.web.servlet.HandlerInterceptor;

public class AppAccessInterceptor implements HandlerInterceptor {

    private PaymentControlClient paymentControlClient;

    public AppAccessInterceptor(PaymentControlClient paymentControlClient) {
        this.paymentControlClient = paymentControlClient;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {

        String appId = request.getHeader("X-App");
        // The no-argument orElseThrow throws NoSuchElementException when the lookup is empty, so
        // the handler never runs without an app.
        App app = paymentControlClient.getAppById(appId).orElseThrow();

        request.setAttribute(AppHandler.APP_VARIABLES_ATTRIBUTE, app);

        return true;
    }
}
