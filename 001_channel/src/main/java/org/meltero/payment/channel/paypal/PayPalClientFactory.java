/*
 * Builds PayPal clients from validated settings. newClient reads the client id, secret and mode
 * from a Config, adds an endpoint override only when one is set, wraps them in the SDK's
 * APIContext and hands that to a new PayPalClient. The string constants name the sandbox and live
 * modes and the IPN address that goes with each.
 */
package org.meltero.payment.channel.paypal;

import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.paypal.base.rest.APIContext;

import java.util.Map;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

import org.meltero.payment.channel.AbstractClientFactory;
import org.springframework.beans.factory.annotation.Value;

public class PayPalClientFactory extends AbstractClientFactory<PayPalClient, PayPalClientFactory.Config> {
	public static final String SANDBOX_MODE = "sandbox";
	public static final String MODE = "live";
	public static final String IPN_SANDBOX_ENDPOINT = "https://www.sandbox.paypal.com/cgi-bin/webscr";
	public static final String IPN_ENDPOINT = "https://www.paypal.com/cgi-bin/webscr";

	@Value("${spring.profiles.active}")
	private String active;

	@Override
	public PayPalClient newClient(PayPalClientFactory.Config config) {

		String clientId = config.getClientId();
		String secret = config.getSecret();
		String mode = config.getMode();

		Map<String, String> configurations = Maps.newHashMap();

		// A null or empty endpoint adds no service.EndPoint entry, so APIContext receives an empty
		// map.
		if (!Strings.isNullOrEmpty(config.getEndpoint())) {
			configurations.put("service.EndPoint", config.getEndpoint());
		}

		APIContext context = new APIContext(clientId, secret, mode, configurations);

		return new PayPalClient(context);
	}

	public static final String IPN_ENDPOINT_NAME = "ipnEndpoint";
	public static final String DOMAIN_NAME = "domain";

	@Getter
	@Setter
	public static final class Config {
		@NotBlank
		private String clientId;
		@NotBlank
		private String secret;
		@NotBlank
		private String mode;
		private String endpoint;
		@NotBlank
		private String ipnEndpoint;
		@NotBlank
		private String domain;

	}

}
