// Stands in for the IDE's application.
package com.intellij.openapi.application

object ApplicationManager {
  /**
   * Returns itself, not an Application.
   */
  fun getApplication() = this
}
