// Stand-in for ExoPlayer's TrackSelectionArray.
package c.d.b.a.j1;

public class h {
}
