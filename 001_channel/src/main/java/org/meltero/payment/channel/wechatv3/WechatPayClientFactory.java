/*
 * Builds a WeChat Pay client for one merchant from a Config. newClient uses the public API host
 * when no endpoint is configured and loads the merchant's PEM private key. It registers the
 * merchant with the shared certificate manager and takes that merchant's verifier from it. It then
 * bundles the merchant id, endpoint, a signer, the verifier, an AES decryptor keyed with the API
 * v3 key and an unbuilt HTTP client builder into a WechatPayClient. decryptAndValidate is a
 * separate helper that decrypts a certificate list and checks a response against it.
 */
package org.meltero.payment.channel.wechatv3;

import com.wechat.pay.contrib.apache.httpclient.Validator;
import com.wechat.pay.contrib.apache.httpclient.WechatPayHttpClientBuilder;
import com.wechat.pay.contrib.apache.httpclient.auth.CertificatesVerifier;
import com.wechat.pay.contrib.apache.httpclient.auth.PrivateKeySigner;
import com.wechat.pay.contrib.apache.httpclient.auth.Verifier;
import com.wechat.pay.contrib.apache.httpclient.auth.WechatPay2Credentials;
import com.wechat.pay.contrib.apache.httpclient.auth.WechatPay2Validator;
import com.wechat.pay.contrib.apache.httpclient.cert.CertificatesManager;
import com.wechat.pay.contrib.apache.httpclient.util.AesUtil;
import com.wechat.pay.contrib.apache.httpclient.util.PemUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.SneakyThrows;
import lombok.ToString;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.meltero.payment.channel.AbstractClientFactory;
import org.meltero.payment.channel.wechatv3.api.Certificates;
import org.meltero.payment.channel.wechatv3.model.PlainCertificateItem;
import org.springframework.util.ObjectUtils;

public class WechatPayClientFactory extends AbstractClientFactory<WechatPayClient, WechatPayClientFactory.Config> {

	public static final String TARGET = "https://api.mch.weixin.qq.com";

	@Override
	@SneakyThrows
	public WechatPayClient newClient(WechatPayClientFactory.Config config) {

		String endpoint = config.endpoint;
		
		// Null or "" falls back to TARGET; a string of spaces is kept as given.
		if(ObjectUtils.isEmpty(endpoint)) {
			endpoint = TARGET;
		}
		
		WechatPayHttpClientBuilder builder = WechatPayHttpClientBuilder.create();

		String merchantId = config.merchantId;
		String merchantSerialNumber = config.merchantSerialNumber;
		String apiV3Key = config.apiV3Key;
		PrivateKey merchantPrivateKey = PemUtil.loadPrivateKey(config.merchantPrivateKey);

		builder = builder.withMerchant(merchantId, merchantSerialNumber, merchantPrivateKey);

		CertificatesManager certificatesManager = CertificatesManager.getInstance();

		// Registers the merchant under merchantId in the process-wide manager, so getVerifier
		// below must come after it, looking the merchant up by the same id.
		certificatesManager.putMerchant(merchantId,
				new WechatPay2Credentials(merchantId, new PrivateKeySigner(merchantSerialNumber, merchantPrivateKey)),
				apiV3Key.getBytes(StandardCharsets.UTF_8));

		Verifier verifier = certificatesManager.getVerifier(merchantId);

		// The validator checks response signatures for clients made from this builder, using the
		// manager's verifier.
		builder = builder.withValidator(new WechatPay2Validator(verifier));

		// Keyed with the same API v3 key that was given to the certificate manager.
		AesUtil aesUtil = new AesUtil(apiV3Key.getBytes(StandardCharsets.UTF_8));

		WechatPrivateKeySigner signer = new WechatPrivateKeySigner(merchantPrivateKey);

		// The builder is passed unbuilt, so the HTTP client is created later from it.
		return new WechatPayClient(merchantId, endpoint, signer, verifier, aesUtil, builder);
	}

	/**
	 * Decrypts each encrypted certificate with the API v3 key and parses it as an X.509
	 * certificate. It then checks the response's signature against only these certificates,
	 * returning the decrypted list on success and null on failure.
	 */
	private List<PlainCertificateItem> decryptAndValidate(String apiV3Key, Certificates certList, CloseableHttpResponse response)
			throws GeneralSecurityException, IOException {

		List<PlainCertificateItem> plainCerts = new ArrayList<>();

		List<X509Certificate> x509Certs = new ArrayList<>();

		AesUtil decryptor = new AesUtil(apiV3Key.getBytes(StandardCharsets.UTF_8));

		for (Certificates.CertificateItem item : certList.getData()) {

			// Associated data and nonce are passed as UTF-8 bytes, while the ciphertext stays the
			// string from the list.
			PlainCertificateItem plainCert = new PlainCertificateItem(item.getSerialNo(), item.getEffectiveTime(),
					item.getExpireTime(),
					decryptor.decryptToString(
							item.getEncryptCertificate().getAssociatedData().getBytes(StandardCharsets.UTF_8),
							item.getEncryptCertificate().getNonce().getBytes(StandardCharsets.UTF_8),
							item.getEncryptCertificate().getCiphertext()));

			System.out.println(plainCert.getPlainCertificate());

			ByteArrayInputStream inputStream = new ByteArrayInputStream(
					plainCert.getPlainCertificate().getBytes(StandardCharsets.UTF_8));

			X509Certificate x509Cert = PemUtil.loadCertificate(inputStream);

			plainCerts.add(plainCert);

			x509Certs.add(x509Cert);
		}

		Verifier verifier = new CertificatesVerifier(x509Certs);

		Validator validator = new WechatPay2Validator(verifier);

		boolean isCorrectCert = validator.validate(response);

		System.out.println(isCorrectCert ? "=== validate success ===" : "=== validate failed ===");

		return isCorrectCert ? plainCerts : null;
	}

	@Data
	@ToString
	public static final class Config {

		@Nullable
		private String endpoint;

		@NotBlank
		private String merchantId;

		@NotBlank
		private String merchantSerialNumber;

		@NotBlank
		private String merchantPrivateKey;

		@NotBlank
		private String apiV3Key;
	}

}
