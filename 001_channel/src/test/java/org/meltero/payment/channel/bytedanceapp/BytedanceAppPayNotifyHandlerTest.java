/*
 * Drives BytedanceAppPayNotifyHandler with a BytedanceAppNotifyVerifier keyed by "token". A
 * request signed the way the verifier checks parses into a BytedanceAppPayNotify whose app id,
 * order number and extra come from the msg JSON. A refund type, or a nonce that no longer matches
 * the signature, is refused with BytedanceAppPayException.
 */
package org.meltero.payment.channel.bytedanceapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;
import org.meltero.payment.channel.bytedanceapp.exception.BytedanceAppPayException;
import org.meltero.payment.channel.bytedanceapp.model.BytedanceAppNotifyRequest;
import org.meltero.payment.channel.bytedanceapp.model.BytedanceAppPayNotify;

class BytedanceAppPayNotifyHandlerTest {

    private static final String MSG = "{\"appid\":\"tt01\",\"op_orderno\":\"N1\",\"cp_extra\":\"x\",\"way\":\"1\","
            + "\"total_amount\":990,\"status\":\"SUCCESS\"}";

    private final BytedanceAppPayNotifyHandler handler =
            new BytedanceAppPayNotifyHandler(new BytedanceAppNotifyVerifier("token"));

    /**
     * The parts token, timestamp, nonce and msg, sorted: "1600000000" < "nonce" < "token" < "{...}".
     */
    private static BytedanceAppNotifyRequest.BytedanceAppNotifyRequestBuilder signed() throws Exception {
        // The digest is computed with MessageDigest rather than the verifier's Guava hashing, so
        // the verifier is checked against a separate SHA-1 over the same sorted concatenation.
        byte[] digest = MessageDigest.getInstance("SHA-1")
                .digest(("1600000000" + "nonce" + "token" + MSG).getBytes(StandardCharsets.UTF_8));
        // The timestamp here must equal the one hashed above; changing either one alone makes the
        // signature mismatch.
        return BytedanceAppNotifyRequest.builder().msg(MSG).type("payment").nonce("nonce").timestamp(1600000000)
                .msgSignature(HexFormat.of().formatHex(digest));
    }

    @Test
    void signedPaymentNotifyParses() throws Exception {
        BytedanceAppPayNotify notify = handler.parse(signed().build());
        assertEquals("tt01", notify.getAppId());
        assertEquals("N1", notify.getCpOrderNo());
        assertEquals("x", notify.getCpExtra());
    }

    @Test
    void otherTypeOrWrongSignatureIsRefused() throws Exception {
        assertThrows(BytedanceAppPayException.class, () -> handler.parse(signed().type("refund").build()));
        // Only the nonce changes and the old signature stays, so the SHA-1 the verifier computes
        // no longer equals msgSignature.
        assertThrows(BytedanceAppPayException.class, () -> handler.parse(signed().nonce("other").build()));
    }
}
