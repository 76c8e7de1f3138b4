// Stand-in for the shrunk Android SDK level (L3.a_2.a), read reflectively; null off Android.
package L3

object a_2 {
    @JvmField
    val a: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").getInt(null)
    } catch (e: Throwable) {
        null
    }
}
