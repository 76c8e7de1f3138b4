// Stand-in for the send channel (shrunk as b4.q_2): Y(handler) runs handler once the channel closes.
package b4

interface q_2 {
    fun Y(handler: (Throwable?) -> Unit)
}
