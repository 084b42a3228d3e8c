package org.meltero.payment.channel.paypal;

import com.paypal.base.rest.APIContext;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A PayPal client: the REST APIContext that PayPalClientFactory builds for one account.
 */
@Getter
@AllArgsConstructor
public class PayPalClient {

	/**
	 * Set only by the constructor. The context holds the account's client id, secret and mode.
	 */
	private final APIContext context;
}
