/*
 * Builds three ServerMessage values, one for each union case used here: connections traffic,
 * connections close and auth result. Each is serialised with toByteArray, and parseFrom must give
 * back an equal message with the same case and field values. Last, a malformed byte array must be
 * rejected.
 */
package hbb

import com.google.protobuf.InvalidProtocolBufferException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FacadeTest {
    @Test
    fun serverMessagesRoundTripEachCase() {
        // The first traffic, 1 shl 40, is above the 32-bit range, so the round trip checks that
        // the full value survives. Connection b leaves active unset.
        val traffic = Facade.ServerMessage.newBuilder().setConnectionsTraffic(Facade.ConnectionsTraffic.newBuilder()
            .addConnections(Facade.ConnectionTraffic.newBuilder().setUuid("a").setActive(true).setTraffic(1L shl 40))
            .addConnections(Facade.ConnectionTraffic.newBuilder().setUuid("b").setTraffic(7))).build()
        val close = Facade.ServerMessage.newBuilder().setConnectionsClose(Facade.ConnectionsClose.newBuilder().setAddr("localhost:21118")).build()
        val auth = Facade.ServerMessage.newBuilder().setAuthResult(Facade.AuthResult.newBuilder().setErrorMessage("wrong password")).build()
        for (message in listOf(traffic, close, auth)) {
            assertEquals(message, Facade.ServerMessage.parseFrom(message.toByteArray()))
        }
        val parsed = Facade.ServerMessage.parseFrom(traffic.toByteArray())
        assertEquals(Facade.ServerMessage.UnionCase.CONNECTIONS_TRAFFIC, parsed.unionCase)
        assertEquals(listOf("a" to (1L shl 40), "b" to 7L), parsed.connectionsTraffic.connectionsList.map { it.uuid to it.traffic })
        assertEquals(true, parsed.connectionsTraffic.getConnections(0).active)
        assertEquals("localhost:21118", Facade.ServerMessage.parseFrom(close.toByteArray()).connectionsClose.addr)
        val authParsed = Facade.ServerMessage.parseFrom(auth.toByteArray())
        assertEquals(Facade.ServerMessage.UnionCase.AUTH_RESULT, authParsed.unionCase)
        // success is never set, so it reads back as false.
        assertEquals("wrong password" to false, authParsed.authResult.errorMessage to authParsed.authResult.success)

        // Input that does not parse makes parseFrom throw InvalidProtocolBufferException rather
        // than return a partial message.
        assertThrows(InvalidProtocolBufferException::class.java) { Facade.ServerMessage.parseFrom(byteArrayOf(0x0a, 0x7f, 0x01)) }
    }
}
