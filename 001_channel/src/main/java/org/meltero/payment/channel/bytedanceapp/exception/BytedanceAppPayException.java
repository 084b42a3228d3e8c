/*
 * Checked exception that the notify handler raises when the type check or verification fails; it
 * can also wrap a cause.
 */
package org.meltero.payment.channel.bytedanceapp.exception;

public class BytedanceAppPayException extends Exception {
    public BytedanceAppPayException(String message) {
        super(message);
    }

    public BytedanceAppPayException(String message, Throwable cause) {
        super(message, cause);
    }
}
