/*
 * Checks PaymentControlClient against a JDK HttpServer that starts on a free loopback port when
 * the class loads. The server is registered as the single instance of beast-payment-control
 * through the simple discovery client. A known app decodes into an App, and the 404 the server
 * gives for any other id comes back as an empty Optional.
 */
package org.meltero.payment.control.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest(classes = PaymentControlClientTest.Host.class)
class PaymentControlClientTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableFeignClients(clients = PaymentControlClient.class)
    static class Host {
    }

    private static final HttpServer server = start();

    /**
     * Knows the app a1 alone.
     */
    private static HttpServer start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                // Only the exact path /api/apps/a1 is known; every other path, including other
                // ids, takes the 404 branch.
                boolean known = exchange.getRequestURI().getPath().equals("/api/apps/a1");
                byte[] reply = (known ? "{\"id\":\"a1\",\"name\":\"Shop\"}" : "{}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                // The 404 status, not the {} body, is what matters: a 200 carrying {} would decode
                // to an App with null fields instead of an empty Optional.
                exchange.sendResponseHeaders(known ? 200 : 404, reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            });
            server.start();
            return server;
        } catch (Exception e) {
            // Wrapped because a static field initialiser cannot throw the checked IOException.
            throw new IllegalStateException(e);
        }
    }

    @DynamicPropertySource
    static void service(DynamicPropertyRegistry registry) {
        registry.add("spring.cloud.discovery.client.simple.instances.beast-payment-control[0].uri",
                () -> "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @Autowired
    private PaymentControlClient paymentControlClient;

    @Test
    void getAppByIdDecodesTheAppAndA404IsEmpty() {
        assertEquals("Shop", paymentControlClient.getAppById("a1").orElseThrow().getName());
        // a2 gets the 404, which decode404 turns into Optional.empty() rather than an exception.
        assertTrue(paymentControlClient.getAppById("a2").isEmpty());
    }
}
