// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which no registry serves: a plain stand-in, the player type the media cache is handed.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
}
