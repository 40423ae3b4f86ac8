// Stand-in for ExoPlayer's DefaultTrackSelector: the track choices it holds and the chosen one.
package c.d.b.a.j1;

public class c_2 {
	public final String[] choices = {"Auto"};
	public int chosen;

	public c_2(a_2.d_2 trackSelectionFactory) {
	}
}
