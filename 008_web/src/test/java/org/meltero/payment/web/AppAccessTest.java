/*
 * Boots a context with one controller method whose App parameter carries @Access, mocks
 * PaymentControlClient, and calls the method through MockMvc with an X-App header. A known app id
 * reaches the method as the App the client returns, and an unknown id ends the request with a
 * NoSuchElementException.
 */
package org.meltero.payment.web;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.BDDMockito.given;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import java.util.Optional;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;
import org.meltero.payment.control.client.PaymentControlClient;
import org.meltero.payment.core.App;
import org.meltero.payment.web.annotation.Access;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootTest(classes = AppAccessTest.Host.class)
@AutoConfigureMockMvc
class AppAccessTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @RestController
    static class Host {
        @GetMapping("/app/name")
        String name(@Access App app) {
            return app.getName();
        }
    }

    @MockBean
    private PaymentControlClient paymentControlClient;

    @Autowired
    private MockMvc mvc;

    @Test
    void knownAppReachesTheAccessParameter() throws Exception {
        App app = new App();
        app.setId("a1");
        app.setName("Shop");
        given(paymentControlClient.getAppById("a1")).willReturn(Optional.of(app));
        // The controller returns the App's name, so the body Shop shows the header's id was
        // resolved through the mocked client.
        mvc.perform(get("/app/name").header("X-App", "a1")).andExpect(content().string("Shop"));
    }

    @Test
    void unknownAppIsRefused() {
        given(paymentControlClient.getAppById("nope")).willReturn(Optional.empty());
        // MockMvc surfaces the handler failure wrapped in another exception, so the
        // NoSuchElementException is checked as its cause.
        Exception thrown = assertThrows(Exception.class, () -> mvc.perform(get("/app/name").header("X-App", "nope")));
        assertInstanceOf(NoSuchElementException.class, thrown.getCause());
    }
}
