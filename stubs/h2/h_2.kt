// Stand-ins for the future's shrunk types that only CoreUtils' abstract members name: the waiter
// (h2.h_2), the future (h2.i_2) and the listener (h2.d_2).
package h2

class h_2

class i_2

class d_2
