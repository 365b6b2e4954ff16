package app.image.file;

import java.io.File;

public class FileDataFetcher extends q1.a_2<File> {

    public FileDataFetcher(final File model)
    {
        super(model);
    }

}
