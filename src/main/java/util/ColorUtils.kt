package util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

object ColorUtils {
    /** The theme's colorPrimary, or a plain blue when the theme has none. */
    @JvmStatic
    fun primaryColor(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)) value.data
        else Color.rgb(0x1e, 0x88, 0xe5)
    }
}
