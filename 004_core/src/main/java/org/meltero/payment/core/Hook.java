/*
 * Mutable holder of two strings, type and target, with plain getters and setters; both start as
 * null.
 */
package org.meltero.payment.core;

public class Hook {

    private String type;

    private String target;

    public String getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setTarget(final String target) {
        this.target = target;
    }
}
