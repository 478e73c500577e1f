// Stands in for the client's usages popup; the caret is at the text's start.
package com.jetbrains.rdclient.usages.popup

import com.intellij.usages.Usage
import java.util.concurrent.CompletableFuture.completedFuture
import java.util.concurrent.Future
import kotlinx.coroutines.CompletableDeferred

object FrontendShowUsagesManager {
  private lateinit var sink: CompletableDeferred<Future<Collection<Usage>>>

  fun setSink(sink: CompletableDeferred<Future<Collection<Usage>>>) {
    this.sink = sink
  }

  fun show(text: String) {
    val word = Regex("\\w+").find(text)!!.value
    sink.complete(completedFuture(Regex("\\b$word\\b").findAll(text).map { Usage(it.range.first) }.toList()))
  }
}
