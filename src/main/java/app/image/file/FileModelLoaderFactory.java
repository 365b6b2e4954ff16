/*
 * Glide decoder that turns a File source into a File resource, reusing the source object as the
 * result.
 */
package app.image.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * Accepts every file and hands it back unchanged.
 */
public class FileModelLoaderFactory implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(File source, Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(File source, int width, int height, Options options) {
        // The requested width, height and options are ignored; the source file is only wrapped.
        return new FileDataFetcher(source);
    }
}
