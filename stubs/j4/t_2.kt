// Stand-ins for okio's shrunk names, handed on to okio: t_2 is a Source, p_2 a BufferedSource, and
// p_2(source) buffers a source.
package j4

import okio.buffer

typealias t_2 = okio.Source

typealias p_2 = okio.BufferedSource

fun p_2(source: t_2): p_2 = source.buffer()
