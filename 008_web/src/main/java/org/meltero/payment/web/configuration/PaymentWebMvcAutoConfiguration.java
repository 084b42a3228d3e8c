/*
 * Adds a Spring MVC configurer in web applications whose formatter hook registers nothing, so it
 * leaves binding and conversion unchanged.
 */
package org.meltero.payment.web.configuration;

import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Configuration;
import org.springframework.format.FormatterRegistry;
import org.springframework.lang.NonNull;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@ConditionalOnWebApplication
@Configuration
public class PaymentWebMvcAutoConfiguration implements WebMvcConfigurer {

    /**
     * Formatters added to this registry would apply to MVC data binding across the application.
     */
    @Override
    public void addFormatters(@NonNull FormatterRegistry registry) {
        // no-op
    }
}
