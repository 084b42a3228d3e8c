/*
 * Declares, with Spring web annotations, a createOrder call that posts a JSON map body to the
 * create_order path and returns a CreateOrderOutput.
 */
package org.meltero.payment.channel.bytedanceapp.api;

import java.util.Map;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface BytedanceAppPayHttpClient {
    @PostMapping(path = "/api/apps/ecpay/v1/create_order", consumes = "application/json")
    CreateOrderOutput createOrder(@RequestBody Map<String, Object> body);
}
