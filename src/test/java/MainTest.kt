/*
 * Checks that showUsages returns the offset of each whole-word match of the first word.
 */
import com.intellij.usages.Usage
import org.junit.Assert.assertEquals
import org.junit.Test

class MainTest {
  @Test
  fun showsUsagesOfTheFirstWord() {
    assertEquals(listOf(Usage(0), Usage(6)), showUsages("a = b(a)"))
  }
}
