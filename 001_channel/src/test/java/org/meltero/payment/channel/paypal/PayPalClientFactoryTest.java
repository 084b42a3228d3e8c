/*
 * Checks that PayPalClientFactory.newClient copies a Config's client id, secret, mode and endpoint
 * into the APIContext held by the returned PayPalClient. They land under the "mode" and
 * "service.EndPoint" configuration keys, and the factory names itself "PayPal".
 */
package org.meltero.payment.channel.paypal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.paypal.base.rest.APIContext;

import org.junit.jupiter.api.Test;

class PayPalClientFactoryTest {

    @Test
    void newClientHoldsTheConfiguredContext() {
        PayPalClientFactory.Config config = new PayPalClientFactory.Config();
        config.setClientId("id");
        config.setSecret("secret");
        config.setMode(PayPalClientFactory.SANDBOX_MODE);
        config.setEndpoint("https://localhost:9443");
        PayPalClientFactory factory = new PayPalClientFactory();

        APIContext context = factory.newClient(config).getContext();
        assertEquals("id", context.getClientID());
        assertEquals("secret", context.getClientSecret());
        // SANDBOX_MODE is read back as the text sandbox.
        assertEquals("sandbox", context.getConfiguration("mode"));
        assertEquals("https://localhost:9443", context.getConfiguration("service.EndPoint"));
        assertEquals("PayPal", factory.name());
    }
}
