// Stand-in for the media player (shrunk as o0.D_2): its analytics collector `r`, whose listener set
// `f` takes listeners with a().
package o0

import java.util.concurrent.CopyOnWriteArraySet

class D_2 {
    @JvmField
    val r = AnalyticsCollector()

    class AnalyticsCollector {
        @JvmField
        val f = ListenerSet()
    }

    class ListenerSet {
        val listeners = CopyOnWriteArraySet<Any>()

        fun a(listener: Any) {
            listeners.add(listener)
        }
    }
}
