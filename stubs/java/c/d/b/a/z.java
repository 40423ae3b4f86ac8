// Stand-in for ExoPlayer's ExoPlaybackException.
package c.d.b.a;

public class z {
}
