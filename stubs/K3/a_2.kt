// Stand-in for the shrunk reflective Throwable.addSuppressed method (K3.a_2.a), null where missing.
package K3

import java.lang.reflect.Method

object a_2 {
    @JvmField
    val a: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.contentEquals(arrayOf(Throwable::class.java))
    }
}
