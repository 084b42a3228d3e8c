/*
 * Finds the app for a web request by reading its X-App header and looking that id up through the
 * payment control client.
 */
package org.meltero.payment.web.resolver;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.meltero.openapp.web.AppContextResolver;
import org.meltero.payment.control.client.PaymentControlClient;

public class PaymentAppContextResolver implements AppContextResolver {

    private PaymentControlClient paymentControlClient;

    public PaymentAppContextResolver(PaymentControlClient paymentControlClient) {
        this.paymentControlClient = paymentControlClient;
    }

    @Override
    public Object resolve(HttpServletRequest request, HttpServletResponse httpServletResponse) {
        String appId = request.getHeader("X-App");
        // A missing header gives a null id, which is passed straight to the client. If the lookup
        // comes back empty, orElseThrow throws NoSuchElementException rather than returning null.
        return paymentControlClient.getAppById(appId).orElseThrow();
    }
}
