// Stands in for the IDE's editors: the selected one, just its text, has the focus.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.wm.IdeFocusManager

class FileEditorManager {
  var selectedTextEditor: Any? by IdeFocusManager::focusOwner
}
