// Stand-in for ExoPlayer's Timeline.
package c.d.b.a;

public class x0 {
}
