/*
 * Runs a Spring Boot app with Feign clients for the control and trade services and one endpoint,
 * POST /app/trades. That endpoint takes the App that @Access resolves, forwards the request body
 * to PaymentTradeClient.create under that app's id, and returns the trade service's ReturnResult
 * unchanged.
 */
package org.meltero.payment.example;

import org.meltero.data.message.ReturnResult;
import org.meltero.payment.client.PaymentTradeClient;
import org.meltero.payment.client.dto.CreateTradeInput;
import org.meltero.payment.client.dto.CreateTradeOutput;
import org.meltero.payment.control.client.PaymentControlClient;
import org.meltero.payment.core.App;
import org.meltero.payment.web.annotation.Access;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * An app that hosts the payment libraries: 008_web resolves the calling app from X-App, and the
 * trade goes to the payment trade service for it.
 */
@SpringBootApplication
@EnableFeignClients(clients = { PaymentControlClient.class, PaymentTradeClient.class })
@RestController
public class ExampleApplication {

    private final PaymentTradeClient paymentTradeClient;

    // Constructor injection; the PaymentTradeClient bean exists because @EnableFeignClients lists
    // it.
    public ExampleApplication(PaymentTradeClient paymentTradeClient) {
        this.paymentTradeClient = paymentTradeClient;
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @PostMapping("/app/trades")
    public ReturnResult<CreateTradeOutput> create(@Access App app, @RequestBody CreateTradeInput input) {
        // The trade service receives the id of the app resolved from the request, not any value
        // taken from the body.
        return paymentTradeClient.create(app.getId(), input);
    }
}
