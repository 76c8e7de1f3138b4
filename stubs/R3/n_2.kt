// Stand-in for the shrunk shared long counter (Ref.LongRef, R3.n_2).
package R3

class n_2 {
    @JvmField
    var element: Long = 0L
}
