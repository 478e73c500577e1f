// Stands in for the IDE's service container.
package com.intellij.openapi.components

/**
 * Builds a new instance per call, unlike IDE services.
 */
suspend inline fun <reified T : Any> Any.serviceAsync(): T = T::class.java.getDeclaredConstructor().newInstance()
