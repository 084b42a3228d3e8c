/*
 * Wires the app lookup into Spring MVC. The interceptor loads the app for paths under /app and
 * places it in the request, and the argument resolver then hands it to parameters marked with
 * @Access.
 */
package org.meltero.payment.web.configuration;

import java.util.List;

import org.meltero.payment.control.client.PaymentControlClient;
import org.meltero.payment.web.AppAccessInterceptor;
import org.meltero.payment.web.resolver.AccessHandlerMethodArgumentResolver;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class PaymentAppMvcConfiguration implements WebMvcConfigurer {

    private PaymentControlClient paymentControlClient;

    public PaymentAppMvcConfiguration(@Lazy PaymentControlClient paymentControlClient) {
        this.paymentControlClient = paymentControlClient;
    }

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
        resolvers.add(new AccessHandlerMethodArgumentResolver());
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(new AppAccessInterceptor(paymentControlClient)).addPathPatterns("/app/**");
    }
}
