/*
 * Scales a dp size by the context's display density and rounds it to whole pixels.
 */
package pl.lanririx.lottopomocnik.util;

import android.content.Context;

public class DpPxConverter {
	/**
	 * @param dp size in density-independent pixels
	 * @param ctx any context; its display density is used
	 * @return size in pixels, rounded
	 */
	public static int getPx(int dp, Context ctx) {
		// For example, 3 dp at density 1.5 is 4.5, which rounds to 5 px.
		return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
	}
}
