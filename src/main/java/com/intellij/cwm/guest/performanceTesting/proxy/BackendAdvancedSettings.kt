package com.intellij.cwm.guest.performanceTesting.proxy

// The backend's advanced settings, kept here as no backend runs.
object BackendAdvancedSettings {
  private val ints = HashMap<String, Int>()

  /**
   * A later value for the same id replaces the earlier one.
   */
  fun setInt(id: String, value: Int) {
    ints[id] = value
  }
}
