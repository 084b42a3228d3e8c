/*
 * Lists the two payment methods a PayPal payment can specify.
 */
package org.meltero.payment.channel.paypal;

public enum PayPalPaymentMethod {
	credit_card, paypal;
}
