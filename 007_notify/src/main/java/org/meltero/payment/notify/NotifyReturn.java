/*
 * Holds the outcome of one notification call: a NotifyResult and optional exception text, both set
 * through setters after creation.
 */
package org.meltero.payment.notify;

public class NotifyReturn {

    private String exception;
    private NotifyResult result;

    /**
     * Returns an instance with both fields null, so getResult gives null until setResult is
     * called.
     */
    public static NotifyReturn newOf(NotifyCarry notify) {
        final NotifyReturn result = new NotifyReturn();
        result.setException(null);
        result.setResult(null);
        return result;
    }

    public String getException() {
        return exception;
    }

    public NotifyResult getResult() {
        return result;
    }

    public void setException(final String exception) {
        this.exception = exception;
    }

    public void setResult(final NotifyResult result) {
        this.result = result;
    }
}
