/*
 * Generic contract for checking and decoding a source into a sized Resource under the given
 * Options.
 */
package app.option;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {
  boolean handles(T source, Options options) throws IOException;
  Resource<Z> decode(T source, int width, int height, Options options)
          throws IOException;

}
