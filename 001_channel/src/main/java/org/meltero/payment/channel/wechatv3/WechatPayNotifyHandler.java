/*
 * Verifies and parses WeChat Pay callback notifications. parse rebuilds the signed message from
 * the request's timestamp, nonce and body and checks it against the request's signature and
 * certificate serial through the injected Verifier. Only then does it map the JSON body onto
 * WechatPayNotify with one shared snake_case ObjectMapper. A failed check throws
 * ValidationException, and an unreadable body throws ParseException. decode reads any body into a
 * chosen type with no signature check.
 */
package org.meltero.payment.channel.wechatv3;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.wechat.pay.contrib.apache.httpclient.auth.Verifier;
import com.wechat.pay.contrib.apache.httpclient.exception.ParseException;
import com.wechat.pay.contrib.apache.httpclient.exception.ValidationException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.meltero.payment.channel.wechatv3.model.WechatNotifyRequest;
import org.meltero.payment.channel.wechatv3.model.WechatPayNotify;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WechatPayNotifyHandler {

	private static final Logger log = LoggerFactory.getLogger(WechatPayNotifyHandler.class);

	private ObjectMapper mapper;

    private Verifier verifier;

    public WechatPayNotifyHandler(Verifier verifier) {
        this.verifier = verifier;
        // Snake_case naming maps JSON fields such as out_trade_no onto camelCase fields, fields that
        // the model lacks are skipped, and JavaTimeModule handles java.time types.
        this.mapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .setSerializationInclusion(JsonInclude.Include.NON_NULL)
                .setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE)
                .registerModule(new JavaTimeModule());
    }

    public WechatPayNotify parse(WechatNotifyRequest request) throws IOException, ParseException, ValidationException {
    	
        String body = request.getBody();

        String message = buildMessage(request);

        String serial = request.getSerialNumber();

        String signature = request.getSignature();

        // Checking first means a body whose signature fails is never deserialized.
        if (!validate(message, serial, signature)) {
            String errorMessage = String.format("解析验签失败：serial=[%s] message=[%s] sign=[%s]",serial, message,signature);
            throw new ValidationException(errorMessage);
        }

        return parseBody(body);
    }

    /**
     * A failed verify throws verifyFail's exception, which the catch below turns into a logged
     * warning and false. An IllegalArgumentException from the verifier itself is handled the same
     * way, while other exceptions propagate.
     */
    private boolean validate(String message, String serial, String signature) throws IOException {
        try {
            if (!verifier.verify(serial, message.getBytes(StandardCharsets.UTF_8), signature)) {
                throw verifyFail("serial=[%s] message=[%s] sign=[%s]", serial, message, signature);
            }
            return true;
        } catch (IllegalArgumentException e) {
            log.warn(e.getMessage());
            return false;
        }
    }

    // 在不想验签的情况下，直接解析微信推送通知的数据
    public <T> T decode(String body, Class<T> clazz) throws JsonProcessingException {
        // Uses the same mapper settings as parse, so snake_case names and ignored unknown fields
        // apply here too.
        return mapper.readValue(body, clazz);
    }

    private WechatPayNotify parseBody(String body) throws ParseException {

        try {
            // Jackson's IOException is wrapped with the raw body in the message, so callers handle
            // a single ParseException type.
            return mapper.readValue(body, WechatPayNotify.class);
        } catch (IOException exception) {
            throw new ParseException("解析body失败, body:" + body, exception);
        }
    }    

    /**
     * Fills message with args via String.format and adds a prefix, giving the text that validate
     * logs.
     */
    protected static IllegalArgumentException verifyFail(String message, Object... args) {
        message = String.format(message, args);
        return new IllegalArgumentException("signature verify fail: " + message);
    }

    protected String buildMessage(WechatNotifyRequest request) throws IOException {
        String timestamp = request.getTimestamp();
        String nonce = request.getNonce();
        String body = request.getBody();
        // Each part ends with a newline, the last one too: timestamp 123, nonce n1 and body {}
        // give "123\nn1\n{}\n", and the signature verifies only against that exact string.
        return timestamp + "\n"
                + nonce + "\n"
                + body + "\n";
    }
}
