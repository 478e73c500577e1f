package com.intellij.cwm.guest.performanceTesting.proxy

// The backend's advanced settings; no backend runs here, so they are kept.
object BackendAdvancedSettings {
  private val ints = HashMap<String, Int>()

  fun setInt(id: String, value: Int) {
    ints[id] = value
  }
}
