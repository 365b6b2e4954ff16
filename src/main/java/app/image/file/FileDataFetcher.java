/*
 * Wraps a File in Glide's SimpleResource so a decoder can return it.
 */
package app.image.file;

import java.io.File;

public class FileDataFetcher extends com.bumptech.glide.load.resource.SimpleResource<File> {

    public FileDataFetcher(final File model)
    {
        super(model);
    }

}
