package org.meltero.payment.control.client;

import java.util.Optional;

import org.meltero.payment.core.App;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * Feign client resolved by the service name "beast-payment-control". A 404 decodes to an empty
 * Optional, so an unknown app id gives Optional.empty().
 */
@FeignClient(name = "beast-payment-control", decode404 = true)
public interface PaymentControlClient {

    /**
     * An unknown id comes back as 404 and decodes to empty. Other error statuses still throw.
     */
    @GetMapping("/api/apps/{appId}")
    Optional<App> getAppById(@PathVariable("appId") String appId);
}
