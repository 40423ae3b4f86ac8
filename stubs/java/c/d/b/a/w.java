// Stand-in for ExoPlayer's DefaultLoadControl.
package c.d.b.a;

public class w {
}
