// Stand-in for DataStore's initializer API (shrunk as V.k_2): holds the current data; a() replaces
// it with what the update makes of it.
package V

class k_2(data: Any?) {
    var data: Any? = data
        private set

    suspend fun a(transform: g_2): Any? {
        data = transform.invoke(data)
        return data
    }
}
