/*
 * Dagger scope annotation, kept at runtime, with no members of its own.
 */
package com.quavetor.customer.base.injection.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerCommonScope
