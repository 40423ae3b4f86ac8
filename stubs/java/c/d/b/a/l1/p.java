// Stand-in for ExoPlayer's DefaultBandwidthMeter.
package c.d.b.a.l1;

public class p {
}
