package org.meltero.payment.channel.wechatv3;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;

import lombok.SneakyThrows;

/**
 * Signs messages with the merchant private key as WeChat Pay v3 does: SHA256withRSA, Base64.
 */
public class WechatPrivateKeySigner {

	private final PrivateKey privateKey;

	public WechatPrivateKeySigner(PrivateKey privateKey) {
		this.privateKey = privateKey;
	}

	@SneakyThrows
	public String sign(String message) {
		// A new Signature per call, because a Signature keeps state between initSign and sign and
		// must not be shared across threads.
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(privateKey);
		signature.update(message.getBytes(StandardCharsets.UTF_8));
		return Base64.getEncoder().encodeToString(signature.sign());
	}
}
