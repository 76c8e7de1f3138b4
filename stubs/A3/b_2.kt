// Stand-in for the webview plugin's message codec (shrunk as A3.b_2): see n3.l_2.
package A3

class b_2(id: Int) : n3.l_2
