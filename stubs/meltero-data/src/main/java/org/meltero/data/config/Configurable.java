package org.meltero.data.config;

/**
 * Stand-in for the shared data library's configurable type, which no registry serves. Nothing in
 * this project calls a member of it, so it declares none.
 */
public interface Configurable<C> {
}
