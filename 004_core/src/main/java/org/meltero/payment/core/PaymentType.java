package org.meltero.payment.core;

/**
 * A pay method with one of its pay modes, written as METHOD:MODE, e.g. WECHATPAY:JSAPI.
 */
public class PaymentType {

    private final PayMethod method;

    private final String mode;

    private PaymentType(PayMethod method, String mode) {
        this.method = method;
        this.mode = mode;
    }

    /**
     * Parses METHOD:MODE; a value without a mode or with an unknown method throws
     * IllegalArgumentException.
     */
    public static PaymentType valueOf(String value) {
        // The limit -1 keeps trailing empty parts. ALIPAY:PAGE: then splits into three parts and
        // is refused; without it, it would split into two and pass.
        String[] parts = value.split(":", -1);
        if (parts.length != 2 || parts[1].isEmpty()) {
            throw new IllegalArgumentException("payment type is not METHOD:MODE: " + value);
        }
        // An unknown or empty method throws IllegalArgumentException here. Any non-empty mode is
        // accepted, whatever the method.
        return new PaymentType(PayMethod.valueOf(parts[0]), parts[1]);
    }

    public PayMethod method() {
        return method;
    }

    public String mode() {
        return mode;
    }

    @Override
    public String toString() {
        return method.name() + ":" + mode;
    }
}
