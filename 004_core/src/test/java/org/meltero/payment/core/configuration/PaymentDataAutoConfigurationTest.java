/*
 * Boots a bare Spring context to get the auto-configured ObjectMapper. It checks that PayRoute's
 * symbol and a PaymentType each round-trip as their METHOD:MODE text, and that malformed type text
 * fails as a JsonMappingException.
 */
package org.meltero.payment.core.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;
import org.meltero.payment.core.PayRoute;
import org.meltero.payment.core.PaymentType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = PaymentDataAutoConfigurationTest.Host.class)
class PaymentDataAutoConfigurationTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class Host {
    }

    @Autowired
    private ObjectMapper mapper;

    @Test
    void bootObjectMapperWritesAndReadsSymbolAndTypeAsText() throws Exception {
        String json = "{\"symbol\":\"WECHATPAY:JSAPI\",\"channelId\":\"c1\"}";
        PayRoute route = mapper.readValue(json, PayRoute.class);
        // Writing the route back must reproduce the input exactly, field order included, so no
        // extra, missing or reordered property may appear.
        assertEquals(json, mapper.writeValueAsString(route));

        PaymentType type = mapper.readValue("\"ALIPAY:PAGE\"", PaymentType.class);
        assertEquals("\"ALIPAY:PAGE\"", mapper.writeValueAsString(type));
    }

    @Test
    void malformedTypeIsAParseError() {
        // ALIPAY has no mode, so PaymentType.valueOf throws IllegalArgumentException, which
        // readValue reports as a JsonMappingException.
        assertThrows(JsonMappingException.class, () -> mapper.readValue("\"ALIPAY\"", PaymentType.class));
    }
}
