// Stand-in for the shrunk flag `n.f` that MainActivity reads: true when the engine's plugins were
// registered elsewhere, so MainActivity does not register them again.
package ru.allarel.flutter_hbb

object n {
    @JvmField
    var f: Boolean = false
}
