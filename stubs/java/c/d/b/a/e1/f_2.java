// Stand-in for ExoPlayer's DefaultExtractorsFactory.
package c.d.b.a.e1;

public class f_2 {
}
