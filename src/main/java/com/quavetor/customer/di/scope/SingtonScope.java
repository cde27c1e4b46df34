/*
 * Custom Dagger scope annotation. Bindings and components marked with it share one instance per
 * component.
 */
package com.quavetor.customer.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SingtonScope {
}
