package org.meltero.payment.channel.bytedanceapp;

import com.google.common.base.Joiner;
import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.util.stream.Stream;

import org.meltero.payment.channel.bytedanceapp.model.BytedanceAppNotifyRequest;

/**
 * Checks a payment callback's msg_signature: the SHA-1 hex of the token, timestamp, nonce and msg,
 * sorted as strings and joined.
 */
public class BytedanceAppNotifyVerifier {
    private final String token;

    public BytedanceAppNotifyVerifier(String token) {
        this.token = token;
    }

    /**
     * Guava marks Hashing.sha1 deprecated, but this signature format is SHA-1, so the warning is
     * suppressed.
     */
    @SuppressWarnings("deprecation")
    public boolean verify(BytedanceAppNotifyRequest request) {
        // The parts are sorted before joining, so the order they are listed in does not matter. A
        // null token, nonce or msg fails the sort with NullPointerException.
        String joined = Joiner.on("").join(Stream.of(token, String.valueOf(request.getTimestamp()),
                request.getNonce(), request.getMsg()).sorted().iterator());
        // Guava's toString gives lowercase hex, so an uppercase signature never matches. A null
        // msgSignature gives false.
        return Hashing.sha1().hashString(joined, StandardCharsets.UTF_8).toString().equals(request.getMsgSignature());
    }
}
