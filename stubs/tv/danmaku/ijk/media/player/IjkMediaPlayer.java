// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which no registry serves: a plain stand-in with no native player behind it.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer implements IMediaPlayer {
}
