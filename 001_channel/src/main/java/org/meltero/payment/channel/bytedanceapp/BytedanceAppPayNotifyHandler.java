/*
 * Turns an incoming notify request into a parsed payment notification. parse rejects any request
 * whose type is not exactly "payment", then has the injected verifier check the request, and only
 * after both checks pass deserializes msg into BytedanceAppPayNotify. A failed check raises
 * BytedanceAppPayException.
 */
package org.meltero.payment.channel.bytedanceapp;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.util.Objects;

import lombok.extern.slf4j.Slf4j;
import org.meltero.payment.channel.bytedanceapp.exception.BytedanceAppPayException;
import org.meltero.payment.channel.bytedanceapp.model.BytedanceAppNotifyRequest;
import org.meltero.payment.channel.bytedanceapp.model.BytedanceAppPayNotify;

@Slf4j
public class BytedanceAppPayNotifyHandler {
    /**
     * Configured once in the constructor and reused by every parse call.
     */
    private ObjectMapper mapper;
    private BytedanceAppNotifyVerifier verifier;

    public BytedanceAppPayNotifyHandler(BytedanceAppNotifyVerifier verifier) {
        this.verifier = verifier;

        // Snake-case naming maps JSON keys like cp_extra onto camelCase fields; null fields are
        // left out when writing, and keys that the model lacks are skipped when reading.
        mapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .setSerializationInclusion(JsonInclude.Include.NON_NULL)
                .setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE)
                .registerModule(new JavaTimeModule())
        ;
    }

    public BytedanceAppPayNotify parse(BytedanceAppNotifyRequest request)
            throws BytedanceAppPayException, JsonProcessingException {
        String type = request.getType();
        // Objects.equals treats a null type as a mismatch, so it is rejected instead of throwing
        // NullPointerException.
        if (!Objects.equals(type, "payment")) {
            throw new BytedanceAppPayException("bytedance notify type is not 'payment'");
        }

        // Verification comes before deserialization, so msg is never read from a request that
        // fails the check.
        if (!verifier.verify(request)) {
            throw new BytedanceAppPayException("bytedance notify verify failure");
        }

        return this.parseMessage(request.getMsg());
    }


    /**
     * Malformed JSON in msg throws JsonProcessingException, which parse passes on to its caller.
     */
    private BytedanceAppPayNotify parseMessage(String message) throws JsonProcessingException {
        return mapper.readValue(message, BytedanceAppPayNotify.class);
    }
}
