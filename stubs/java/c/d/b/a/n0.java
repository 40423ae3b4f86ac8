// Stand-in for ExoPlayer's PlaybackParameters.
package c.d.b.a;

public class n0 {
}
