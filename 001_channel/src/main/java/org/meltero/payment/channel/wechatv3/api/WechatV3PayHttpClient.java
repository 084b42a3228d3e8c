/*
 * Declares a JSON POST to /v3/pay/transactions/jsapi that sends the input as the request body and
 * maps the reply to the output type.
 */
package org.meltero.payment.channel.wechatv3.api;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface WechatV3PayHttpClient {

    /**
     * 统一下单
     * @return 下单结果
     */
    @PostMapping(path = "/v3/pay/transactions/jsapi", consumes = MediaType.APPLICATION_JSON_VALUE)
    CreateTransactionOfJSAPIOutput createTransactionOfJSAPI(@RequestBody CreateTransactionOfJSAPIInput input);
}
