package org.meltero.payment.channel.paypal;

/**
 * Enum constant names are lowercase, so name() gives the lowercase intent text.
 */
public enum PayPalPaymentIntent {
	/**
	 * The capturing of the payment is auto
	 */
	sale,
	
	/**
	 * INSTANT Payment Authorization (Authorization of future orders)
	 */
	authorize,
	
	/**
	 * ORDER API
	 */
	order;
}
