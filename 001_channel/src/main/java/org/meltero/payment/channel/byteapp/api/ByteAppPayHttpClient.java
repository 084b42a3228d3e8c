/*
 * Declarative HTTP client with one POST call that sends a map as a JSON body and maps the JSON
 * reply onto CreateOrderOutput.
 */
package org.meltero.payment.channel.byteapp.api;

import java.util.Map;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface ByteAppPayHttpClient {

    // 下单
    @PostMapping(path = "/api/apps/ecpay/v1/create_order", consumes = MediaType.APPLICATION_JSON_VALUE)
    CreateOrderOutput createOrder(@RequestBody Map<String, Object> input);
}
