/*
 * Abstract base joining the shared configurable support with the client-factory contract.
 */
package org.meltero.payment.channel;

import org.meltero.data.config.AbstractConfigurable;

public abstract class AbstractClientFactory<T, C> extends AbstractConfigurable<C> implements ClientFactory<T, C> {
}
