/*
 * Makes a throwaway RSA platform key and a self-signed certificate, then gives
 * WechatPayNotifyHandler a CertificatesVerifier over that certificate. A notification signed over
 * its timestamp, nonce and body parses into WechatPayNotify, and the same request with its body
 * edited after signing throws ValidationException. A second test decodes a body that has an extra
 * mchid field, to show that unknown fields are tolerated.
 */
package org.meltero.payment.channel.wechatv3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.wechat.pay.contrib.apache.httpclient.auth.CertificatesVerifier;
import com.wechat.pay.contrib.apache.httpclient.exception.ValidationException;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;
import org.meltero.payment.channel.wechatv3.model.WechatNotifyRequest;
import org.meltero.payment.channel.wechatv3.model.WechatPayNotify;

class WechatPayNotifyHandlerTest {

    private static final String BODY = "{\"id\":\"EV-1\",\"create_time\":\"2015-05-20T13:29:35+08:00\","
            + "\"event_type\":\"TRANSACTION.SUCCESS\",\"resource_type\":\"encrypt-resource\",\"summary\":\"支付成功\","
            + "\"resource\":{\"original_type\":\"transaction\",\"algorithm\":\"AEAD_AES_256_GCM\","
            + "\"ciphertext\":\"c2VjcmV0\",\"associated_data\":\"transaction\",\"nonce\":\"n1\"}}";

    @Test
    void signedNotificationParsesAndAChangedBodyIsRefused() throws Exception {
        KeyPair platform = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The request names this same serial as uppercase hex, matching the certificate's serial
        // number.
        BigInteger serial = new BigInteger("5157F09EFDC096DE15EBE81A47057A72", 16);
        long now = System.currentTimeMillis();
        // Valid from one day (86,400,000 ms) before now to one day after, so the certificate is
        // inside its validity period whenever the test runs.
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                new X500Name("CN=platform"), serial, new Date(now - 86_400_000L), new Date(now + 86_400_000L),
                new X500Name("CN=platform"), platform.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(platform.getPrivate())));
        WechatPayNotifyHandler handler = new WechatPayNotifyHandler(new CertificatesVerifier(List.of(certificate)));

        // The signed message is the timestamp, the nonce and the body, each followed by a newline,
        // as WeChat Pay v3 signs notifications; any difference from the request's own values
        // breaks verification.
        String signature = new WechatPrivateKeySigner(platform.getPrivate()).sign("1600000000\nabc\n" + BODY + "\n");
        WechatNotifyRequest request = WechatNotifyRequest.builder().body(BODY).timestamp("1600000000").nonce("abc")
                .serialNumber(serial.toString(16).toUpperCase()).signature(signature).build();

        WechatPayNotify notify = handler.parse(request);
        assertEquals("EV-1", notify.getId());
        assertEquals("TRANSACTION.SUCCESS", notify.getEventType());
        // 2015-05-20T13:29:35+08:00 is 05:29:35 UTC, which is epoch second 1432099775, so the
        // +08:00 offset must be honoured when create_time is parsed.
        assertEquals(1432099775L, notify.getCreateTime().toEpochSecond());
        assertEquals("transaction", notify.getResource().getOriginalType());
        assertEquals("c2VjcmV0", notify.getResource().getCiphertext());
        assertEquals("transaction", notify.getResource().getAssociatedData());

        // Only the id in the body changes, while the signature, timestamp and nonce stay the same,
        // so verification must fail.
        request.setBody(BODY.replace("EV-1", "EV-2"));
        assertThrows(ValidationException.class, () -> handler.parse(request));
    }

    @Test
    void decodedNotificationMayCarryFieldsTheModelLacks() throws Exception {
        // decode runs here without a verifier, so null is passed; the added mchid field has no
        // counterpart in WechatPayNotify and must not make decoding fail.
        WechatPayNotify notify = new WechatPayNotifyHandler(null)
                .decode(BODY.replace("{\"id\"", "{\"mchid\":\"1900000109\",\"id\""), WechatPayNotify.class);
        assertEquals("EV-1", notify.getId());
    }
}
