package org.meltero.payment.core;

/**
 * An app that calls the payment services, known by its id.
 */
public class App {

    /**
     * The key by which PaymentControlClient looks the app up; the X-App header carries it.
     */
    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
