// Stands in for the IDE's usage.
package com.intellij.usages

data class Usage(val offset: Int)
