// Stand-in for the shrunk type of a suspend block taking one value (Q3.p_2).
package Q3

interface p_2
