package org.meltero.payment.services;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.meltero.payment.core.App;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for "beast-payment-control": answers an app by its id from the apps in apps.json, and
 * 404 for an id that the file doesn't hold.
 */
@RestController
public class PaymentControlController {

    private final List<App> apps;

    public PaymentControlController(ObjectMapper mapper) throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/apps.json")) {
            this.apps = mapper.readValue(in, new TypeReference<List<App>>() {});
        }
    }

    @GetMapping("/api/apps/{appId}")
    public ResponseEntity<App> getAppById(@PathVariable String appId) {
        return ResponseEntity.of(apps.stream().filter(app -> app.getId().equals(appId)).findFirst());
    }
}
