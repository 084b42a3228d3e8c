/*
 * Registers a PaymentAppContextResolver bean, backed by the PaymentControlClient, in web
 * applications where a PaymentControlClient bean exists. The configuration is ordered before
 * OpenAppMvcConfiguration, and the resolver shares the single client this configuration receives.
 */
package org.meltero.payment.web.configuration;

import org.meltero.openapp.web.configuration.OpenAppMvcConfiguration;
import org.meltero.payment.control.client.PaymentControlClient;
import org.meltero.payment.web.resolver.PaymentAppContextResolver;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

@ConditionalOnWebApplication
@AutoConfigureBefore(OpenAppMvcConfiguration.class)
@ConditionalOnBean(PaymentControlClient.class)
@Configuration
public class PaymentAppContextAutoConfiguration {

    private PaymentControlClient paymentControlClient;

    public PaymentAppContextAutoConfiguration(@Lazy PaymentControlClient paymentControlClient) {
        this.paymentControlClient = paymentControlClient;
    }

    @Bean
    public PaymentAppContextResolver paymentAppContextResolver() {
        return new PaymentAppContextResolver(paymentControlClient);
    }
}
