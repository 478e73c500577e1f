// The host's part: opens the text given in an editor and runs the command.
import com.intellij.cwm.guest.performanceTesting.commands.ShowUsagesOnClientCommand
import com.intellij.openapi.components.serviceAsync
import com.intellij.openapi.fileEditor.FileEditorManager
import com.intellij.openapi.project.Project
import kotlinx.coroutines.runBlocking

fun showUsages(text: String?) = runBlocking {
  val project = Project()
  project.serviceAsync<FileEditorManager>().selectedTextEditor = text
  ShowUsagesOnClientCommand(project).doExecute()
}

fun main(args: Array<String>) = showUsages(args.firstOrNull()).forEach(::println)
