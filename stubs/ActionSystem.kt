// Stands in for the IDE's action system.
package com.intellij.openapi.actionSystem

import com.jetbrains.rdclient.usages.popup.FrontendShowUsagesManager

object AnActionEvent {
  /**
   * Gives back dataContext, not a new AnActionEvent.
   */
  fun createFromAnAction(action: AnAction, event: Any?, place: String, dataContext: Any?) = dataContext
}

fun interface AnAction {
  fun actionPerformed(e: Any?)
}

class ActionManager {
  fun getAction(id: String) = mapOf("ShowUsages" to AnAction { FrontendShowUsagesManager.show(it as String) }).getValue(id)
}
