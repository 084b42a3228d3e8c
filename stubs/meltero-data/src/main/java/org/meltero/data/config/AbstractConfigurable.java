package org.meltero.data.config;

/**
 * Stand-in for the shared data library's configurable base class, which no registry serves.
 * Nothing in this project calls a member of it, so it declares none.
 */
public abstract class AbstractConfigurable<C> implements Configurable<C> {
}
