/*
 * Builds clients from config params; name() strips "ClientFactory" from the class name, e.g.
 * AlipayClientFactory gives "Alipay".
 */
package org.meltero.payment.channel;

import org.meltero.data.config.Configurable;

public interface ClientFactory<T, C> extends Configurable<C> {
    T newClient(final C params);

    default String name() {
        return this.getClass().getSimpleName().replace(ClientFactory.class.getSimpleName(), "");
    }
}
