// Stand-in for Compose UI's TextStyle: the class is a2.TextStyle (Java code builds it under that name).
package androidx.compose.ui.text

typealias TextStyle = a2.TextStyle
