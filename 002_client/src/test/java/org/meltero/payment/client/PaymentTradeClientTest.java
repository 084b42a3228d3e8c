/*
 * Starts a JDK HttpServer on a free loopback port and points the Feign PaymentTradeClient's
 * service "beast-payment-trade" at it through the simple discovery client. The server's handler
 * records the method and URI, the X-App header and the body in a shared map, then always answers
 * with one canned result. The test checks those recorded values and the ReturnResult the client
 * decodes, and the server is stopped after all tests.
 */
package org.meltero.payment.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.meltero.data.message.ReturnResult;
import org.meltero.payment.client.dto.CreateTradeInput;
import org.meltero.payment.client.dto.CreateTradeOutput;
import org.meltero.payment.core.PayMethod;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest(classes = PaymentTradeClientTest.Host.class)
class PaymentTradeClientTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableFeignClients(clients = PaymentTradeClient.class)
    static class Host {
    }

    /**
     * A ConcurrentHashMap, because the handler writes from the server's thread while the test
     * thread reads after the call returns.
     */
    private static final Map<String, String> seen = new ConcurrentHashMap<>();

    private static final HttpServer server = start();

    private static HttpServer start() {
        try {
            // Port 0 lets the system choose a free port; the second 0 asks for the default
            // backlog.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                seen.put("request", exchange.getRequestMethod() + " " + exchange.getRequestURI());
                seen.put("app", exchange.getRequestHeaders().getFirst("X-App"));
                seen.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] reply = ("{\"code\":\"OK\",\"data\":{\"tradeNo\":\"123456789\",\"channelType\":\"WECHATPAY\","
                        + "\"channelPayMode\":\"JSAPI\",\"call\":{\"prepayId\":\"p1\"}}}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                // The length given is the byte count of the UTF-8 reply, which is what is then
                // written.
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            });
            server.start();
            return server;
        } catch (Exception e) {
            // Wrapped because a static field initialiser cannot throw the checked IOException that
            // create can raise.
            throw new IllegalStateException(e);
        }
    }

    @DynamicPropertySource
    static void service(DynamicPropertyRegistry registry) {
        // Index [0] registers a single instance under the service name the Feign client resolves.
        registry.add("spring.cloud.discovery.client.simple.instances.beast-payment-trade[0].uri",
                () -> "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @Autowired
    private PaymentTradeClient paymentTradeClient;

    @Test
    void createPostsTheTradeAndDecodesTheResult() {
        CreateTradeInput input = CreateTradeInput.builder().outTradeNo("O1").subject("Tea").payMethod(PayMethod.WECHATPAY)
                .payMode("JSAPI").amount(new BigDecimal("9.90")).createUserIp("127.0.0.1").build();

        // The first argument is the app id, which the server sees as the X-App header.
        ReturnResult<CreateTradeOutput> result = paymentTradeClient.create("a1", input);

        assertEquals("POST /app/api/trades", seen.get("request"));
        assertEquals("a1", seen.get("app"));
        assertTrue(seen.get("body").contains("\"outTradeNo\":\"O1\""), seen.get("body"));
        // new BigDecimal("9.90") keeps its scale, so the amount goes out as the JSON number 9.90,
        // neither quoted nor trimmed to 9.9.
        assertTrue(seen.get("body").contains("\"amount\":9.90"), seen.get("body"));
        assertEquals("OK", result.getCode());
        assertEquals("123456789", result.getData().getTradeNo());
        // The call object in the reply decodes to a map equal to {prepayId=p1}.
        assertEquals(Map.of("prepayId", "p1"), result.getData().getCall());
    }
}
