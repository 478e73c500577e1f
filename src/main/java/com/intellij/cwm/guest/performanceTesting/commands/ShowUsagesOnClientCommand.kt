/*
 * Runs the Show Usages action in the selected client editor and returns the usages it produces,
 * timing the run with an OpenTelemetry span. The command creates a deferred sink and two holders,
 * the helper fills them while firing the action, and the command awaits the sink's future before
 * closing the scope and ending the span.
 */
package com.intellij.cwm.guest.performanceTesting.commands

import com.intellij.cwm.guest.performanceTesting.proxy.BackendAdvancedSettings
import com.intellij.ide.DataManager
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.serviceAsync
import com.intellij.openapi.fileEditor.FileEditorManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.IdeFocusManager
import com.intellij.usages.Usage
import com.jetbrains.rdclient.usages.popup.FrontendShowUsagesManager

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanBuilder
import io.opentelemetry.context.Context
import io.opentelemetry.context.Scope

import java.util.concurrent.Future

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred

private suspend fun showUsagesOnClient(
  currentOTContext: Context,
  project: Project,
  usagesDeferred: CompletableDeferred<Future<Collection<Usage>>>,
  spanRef: Ref.ObjectRef<Span?>,
  spanBuilder: SpanBuilder,
  scopeRef: Ref.ObjectRef<Scope?>
) {
  currentOTContext.makeCurrent().use {
    // With no selected text editor this throws, so doExecute never reaches the await.
    project.serviceAsync<FileEditorManager>().selectedTextEditor?.run {
      BackendAdvancedSettings.setInt("ide.usages.page.size", Int.MAX_VALUE)

      val focusedComponent = IdeFocusManager.findInstance().focusOwner
      val dataContext = DataManager.getInstance().getDataContext(focusedComponent)
      val showUsagesAction = ApplicationManager.getApplication().serviceAsync<ActionManager>().getAction("ShowUsages")
      val showUsageActionEvent = AnActionEvent.createFromAnAction(showUsagesAction, null, "keyboard shortcut", dataContext)

      // The sink is registered before the action fires so its results reach usagesDeferred.
      FrontendShowUsagesManager.setSink(usagesDeferred)
      spanRef.element = spanBuilder.startSpan()
      // Closes the caller's scope early so the scope holding the new span is current while the
      // action runs.
      it.close()
      scopeRef.element = currentOTContext.with(spanRef.element!!).makeCurrent()

      showUsagesAction.actionPerformed(showUsageActionEvent)
    } ?: throw Exception("No editor is opened")
  }
}

class ShowUsagesOnClientCommand(private val project: Project) {
  suspend fun doExecute(): Collection<Usage> {
    val usagesDeferred = CompletableDeferred<Future<Collection<Usage>>>()
    // These holders carry the span and scope created inside the helper back to doExecute, which
    // closes them.
    val spanRef = Ref.ObjectRef<Span?>()
    val scopeRef = Ref.ObjectRef<Scope?>()
    val spanBuilder = GlobalOpenTelemetry.getTracer("performanceTesting").spanBuilder("showUsagesOnClient")
    showUsagesOnClient(Context.current(), project, usagesDeferred, spanRef, spanBuilder, scopeRef)
    // await suspends until the sink supplies a future, and get then blocks until that future
    // yields the usages.
    val usages = usagesDeferred.await().get()
    scopeRef.element?.close()
    spanRef.element?.end()
    return usages
  }
}
