// Stands in for the IDE's focus manager.
package com.intellij.openapi.wm

object IdeFocusManager {
  var focusOwner: Any? = null

  fun findInstance() = this
}
