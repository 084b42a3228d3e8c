/*
 * Checked exception, so callers must catch or declare it.
 */
package org.meltero.payment.channel.byteapp.exception;

public class ByteAppPayException extends Exception {

    public ByteAppPayException(String message) {
        super(message);
    }

    public ByteAppPayException(String message, Throwable cause) {
        super(message, cause);
    }
}
