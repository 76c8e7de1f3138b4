// Stand-in for the parsed version (shrunk as N1.h_2).
package N1

data class h_2(val major: Int, val minor: Int, val patch: Int, val description: String)
