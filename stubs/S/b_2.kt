// Stand-in for the shrunk EdgeEffect helper used below Android S (S.b_2): hands on to EdgeEffect.
package S

import android.widget.EdgeEffect

object b_2 {
    @JvmStatic
    fun a(effect: EdgeEffect, deltaDistance: Float, displacement: Float) = effect.onPull(deltaDistance, displacement)
}
