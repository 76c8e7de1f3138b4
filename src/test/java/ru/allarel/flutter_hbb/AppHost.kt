package ru.allarel.flutter_hbb

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Plays Android's part in starting the app: MainActivity's bound services are created and handed to it. */
object AppHost {
    fun launch(intent: Intent = Intent()): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val binders = mapOf(
            MainService::class.java to Robolectric.buildService(MainService::class.java).create().get().onBind(null),
            MediaProjectionService::class.java to
                Robolectric.buildService(MediaProjectionService::class.java).create().get().onBind(null)
        )
        for ((cls, binder) in binders) {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, cls), ComponentName(app, cls), binder)
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearStartedServices() // binding records the bound services as started
        return controller
    }

    /** Calls `method` on "mChannel" as the Dart side does; returns the reply ([value], or null: not implemented). */
    fun call(activity: MainActivity, method: String, arguments: Any? = null): Any? {
        var reply: Any? = "no reply"
        activity.flutterEngine!!.c.q.fromDart("mChannel", f2.i_2.MethodCall(method, arguments)) { reply = it }
        return reply
    }

    /** The methods sent toward the Dart side on "mChannel", with their arguments. */
    fun sent(activity: MainActivity): List<Pair<String, Any?>> = activity.flutterEngine!!.c.q.sentToDart
        .filter { it.first == "mChannel" }
        .map { (_, call) -> (call as f2.i_2.MethodCall).let { it.method to it.arguments } }
}
