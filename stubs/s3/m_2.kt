// Stand-in for the Flutter error (FlutterError, shrunk as s3.m_2): a Throwable with a code `m`.
package s3

class m_2(@JvmField val m: String, message: String?) : RuntimeException(message)
