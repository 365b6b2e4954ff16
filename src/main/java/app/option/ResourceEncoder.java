package app.option;

import resource.Resource;

/**
 * Encoder for resources whose encode strategy may depend on options.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
