package org.meltero.payment.channel.paypal;

/**
 * The status of the payment, authorization, or order.
 */
public class PayPalPaymentStatus {
	/**
	 * The funds for this transaction were added to the account of the payee.
	 */
	public static final String Completed = "Completed";
	/**
	 * Awaiting payment status. Possible reasons for this status include those explained in PendingReason explanation
	 */
	public static final String Pending = "Pending";
	/**
	 * Values are compared as strings, so the capitalization here must match exactly.
	 */
	public static final String Reversed = "Reversed";
}
