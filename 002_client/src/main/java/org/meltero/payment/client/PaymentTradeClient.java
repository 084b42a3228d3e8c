/*
 * A Spring Cloud OpenFeign client for a remote trade service. Spring builds the implementation at
 * runtime, so callers inject this interface and call create to open a trade.
 */
package org.meltero.payment.client;

import org.meltero.data.message.ReturnResult;
import org.meltero.payment.client.dto.CreateTradeInput;
import org.meltero.payment.client.dto.CreateTradeOutput;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

@Service
@FeignClient("beast-payment-trade")
public interface PaymentTradeClient {
    /**
     * Sends input as the JSON request body and app in the X-App header, then decodes the reply
     * into a ReturnResult holding the created trade.
     */
    @PostMapping("/app/api/trades")
    ReturnResult<CreateTradeOutput> create(@RequestHeader("X-App") String app, @RequestBody CreateTradeInput input);
}
