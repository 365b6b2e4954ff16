/*
 * Writes messages to the Android warning log under the FlipView tag. Each thread also gets its own
 * lazily created StringBuilder-backed Formatter through a ThreadLocal.
 */
package app.ui.gl;

import android.util.Log;

import java.util.Formatter;

class FlipLog {
  private static class FormatBuffer {
    private StringBuilder builder;
    private Formatter formatter;

    FormatBuffer() {
      builder = new StringBuilder();
      formatter = new Formatter(builder);
    }
  }

  /**
   * initialValue runs once per thread on its first get, so threads never share a builder.
   */
  private static final ThreadLocal<FormatBuffer> formatters = new ThreadLocal<FormatBuffer>() {
    @Override
    protected FormatBuffer initialValue() {
      return new FormatBuffer();
    }
  };

  public static void log(final String s) {
    Log.w("FlipView", s);
  }
}
