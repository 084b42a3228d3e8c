package org.meltero.payment.core;

/**
 * A route's pattern: METHOD matches every mode of that method, METHOD:MODE that mode only.
 */
public class PaymentSymbol {

    private final PayMethod method;

    /**
     * Null when the symbol names the method alone.
     */
    private final String mode;

    public PaymentSymbol(String value) {
        // No colon means a method alone. An unknown method throws IllegalArgumentException from
        // the enum's valueOf.
        if (value.indexOf(':') < 0) {
            this.method = PayMethod.valueOf(value);
            this.mode = null;
        } else {
            // With a colon, PaymentType checks the form and refuses an empty mode or an extra
            // part.
            PaymentType type = PaymentType.valueOf(value);
            this.method = type.method();
            this.mode = type.mode();
        }
    }

    public boolean implies(PayMethod payMethod, String payMode) {
        // A null payMode matches only a symbol that names the method alone.
        return method == payMethod && (mode == null || mode.equals(payMode));
    }

    @Override
    public String toString() {
        return mode == null ? method.name() : method.name() + ":" + mode;
    }
}
