package org.meltero.payment.core.resolver;

import java.util.function.Function;

import org.meltero.payment.core.App;

/**
 * 应用的加载者
 */
public interface AppResolver extends Function<String, App> {


}
