// Stand-in for the notification builder (NotificationCompat.Builder, shrunk as C.h_2): its fields
// are the builder's state, a() builds a real android.app.Notification from them.
package C

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

class h_2(private val context: Context, private val channelId: String) {
    /** The notification under construction: icon, when and flags are set on it directly. */
    @JvmField var t = Notification()
    @JvmField var g: PendingIntent? = null // content intent
    @JvmField var h: PendingIntent? = null // full-screen intent
    @JvmField var q: Int = 0 // colour
    @JvmField var e: CharSequence? = null // title
    @JvmField var f: CharSequence? = null // text
    @JvmField var i: Int = 0 // priority
    @JvmField var o: String? = null // category
    @JvmField var u: Boolean = false // silent

    /** Sets or clears the Notification flag bits `flag`. */
    fun d(flag: Int, on: Boolean) {
        t.flags = if (on) t.flags or flag else t.flags and flag.inv()
    }

    @Suppress("DEPRECATION")
    fun a(): Notification {
        val builder = Notification.Builder(context, channelId)
            .setSmallIcon(t.icon)
            .setWhen(t.`when`)
            .setContentTitle(e)
            .setContentText(f)
            .setContentIntent(g)
            .setPriority(i)
            .setCategory(o)
            .setColor(q)
        if (h != null) builder.setFullScreenIntent(h, false)
        // Silent: no sound or vibration, and as a lone child of its group it never alerts.
        if (u) builder.setSound(null).setVibrate(null).setDefaults(0)
            .setGroup("silent").setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY)
        val notification = builder.build()
        notification.flags = notification.flags or t.flags
        return notification
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        @JvmStatic
        fun b(cs: CharSequence?): CharSequence? =
            if (cs != null && cs.length > MAX_CHARSEQUENCE_LENGTH) cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else cs
    }
}
