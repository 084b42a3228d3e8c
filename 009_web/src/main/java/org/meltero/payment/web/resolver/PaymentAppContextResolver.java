/*
 * Resolves each request's application context by reading the X-App header and loading the matching
 * app through the payment control client.
 */
package org.meltero.payment.web.resolver;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.meltero.openapp.web.AppContextResolver;
import org.meltero.pay.control.client.PaymentControlClient;

public class PaymentAppContextResolver implements AppContextResolver {

    private PaymentControlClient paymentControlClient;

    public PaymentAppContextResolver(PaymentControlClient paymentControlClient) {
        this.paymentControlClient = paymentControlClient;
    }

    @Override
    public Object resolve(HttpServletRequest request, HttpServletResponse httpServletResponse) {
        String appId = request.getHeader("X-App");
        // If the lookup yields no app for the id, orElseThrow() throws instead of returning null.
        return paymentControlClient.getAppById(appId).orElseThrow();
    }
}
