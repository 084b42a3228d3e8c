/*
 * Registers a PaymentAppContextResolver bean backed by the payment control client. It does so only
 * when a PaymentControlClient bean exists, and it is ordered before the OpenAppMvcConfiguration
 * auto-configuration.
 */
package org.meltero.payment.web.configuration;

import org.meltero.openapp.web.configuration.OpenAppMvcConfiguration;
import org.meltero.payment.control.client.PaymentControlClient;
import org.meltero.payment.web.resolver.PaymentAppContextResolver;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

@AutoConfigureBefore(OpenAppMvcConfiguration.class)
@ConditionalOnBean(PaymentControlClient.class)
@Configuration
public class PaymentAppContextConfiguration {

    private PaymentControlClient paymentControlClient;

    public PaymentAppContextConfiguration(@Lazy PaymentControlClient paymentControlClient) {
        this.paymentControlClient = paymentControlClient;
    }

    @Bean
    public PaymentAppContextResolver paymentAppContextResolver() {
        return new PaymentAppContextResolver(paymentControlClient);
    }
}
