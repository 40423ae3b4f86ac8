/*
 * Stand-in for the app's merged static helpers (obfuscated b.s.u). Each member the code calls
 * does its real work with the platform's own classes.
 */
package b.s;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import c.d.b.a.j1.c_2;
import c.d.b.a.w;
import c.d.b.a.w0;
import c.d.b.a.y;

import java.io.File;
import java.util.Locale;

public final class u {

	/** Shows a short toast. */
	public static void b(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/** Applies a language code to the context's resources; "" keeps the current language. */
	public static void a(Context context, String language) {
		if (language.isEmpty()) {
			return;
		}
		Configuration configuration = context.getResources().getConfiguration();
		configuration.setLocale(new Locale(language));
		context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
	}

	/** Gives the view a rounded, bordered background that ripples when pressed. */
	public static void a(View view, int topLeft, int topRight, int bottomRight, int bottomLeft, int fillColor, int strokeWidth, int strokeColor, int rippleColor) {
		GradientDrawable shape = new GradientDrawable();
		shape.setCornerRadii(new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
		shape.setColor(fillColor);
		shape.setStroke(strokeWidth, strokeColor);
		view.setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), shape, null));
	}

	public static String c() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	public static boolean g(String path) {
		return new File(path).exists();
	}

	public static void i(String path) {
		new File(path).mkdirs();
	}

	public static void c(boolean state) {
		if (!state) {
			throw new IllegalStateException();
		}
	}

	/** Makes the (stand-in) player. */
	public static w0 a(Context context, y renderersFactory, c_2 trackSelector, w loadControl) {
		return new w0();
	}
}
