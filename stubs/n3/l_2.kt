// Stand-in for the Flutter message codec type (shrunk as n3.l_2): the in-memory messenger passes
// objects as they are, so a codec here only names itself.
package n3

interface l_2
