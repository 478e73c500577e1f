// Stands in for the IDE's data manager.
package com.intellij.ide

object DataManager {
  fun getInstance() = this

  /**
   * Returns the component, not a DataContext.
   */
  fun getDataContext(component: Any?) = component
}
