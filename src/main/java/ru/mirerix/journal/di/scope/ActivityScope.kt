/*
 * Runtime-retained Dagger scope; bindings marked with it are created once per scoped component.
 */
package ru.mirerix.journal.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
