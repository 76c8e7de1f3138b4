// Stand-in for the shrunk EdgeEffect helper used from Android S on (S.c_2): hands on to EdgeEffect.
package S

import android.widget.EdgeEffect

object c_2 {
    @JvmStatic
    fun b(effect: EdgeEffect): Float = effect.distance

    @JvmStatic
    fun c(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        effect.onPullDistance(deltaDistance, displacement)
}
