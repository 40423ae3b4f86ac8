// Stand-in for ExoPlayer's TrackGroupArray.
package c.d.b.a.h1;

public class g0 {
}
