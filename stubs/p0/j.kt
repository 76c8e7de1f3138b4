// Stand-in for the media player's id (PlayerId, shrunk as p0.j): its metrics session id and name.
package p0

import android.media.metrics.LogSessionId

data class j(val logSessionId: LogSessionId, val name: String)
