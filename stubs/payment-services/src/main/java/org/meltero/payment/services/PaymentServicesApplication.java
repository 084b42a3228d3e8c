package org.meltero.payment.services;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-in for the two remote services that the clients call, "beast-payment-control" and
 * "beast-payment-trade", both on one local port.
 */
@SpringBootApplication
public class PaymentServicesApplication {

    public static void main(String[] args) {
        SpringApplication.run(PaymentServicesApplication.class, args);
    }
}
