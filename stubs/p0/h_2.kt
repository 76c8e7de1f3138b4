// Stand-in for the media metrics listener (shrunk as p0.h_2): keeps the platform playback session
// `c` that the player's metrics go to.
package p0

import android.content.Context
import android.media.metrics.PlaybackSession

class h_2(context: Context, @JvmField val c: PlaybackSession)
