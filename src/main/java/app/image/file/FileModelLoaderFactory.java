package app.image.file;

import app.option.i_2;
import app.option.j_2;

import j1.c_2;

import java.io.File;

/**
 * Accepts every file and hands it back unchanged.
 */
public class FileModelLoaderFactory implements j_2<File, File> {

    @Override
    public boolean a(File source, i_2 options) {
        return true;
    }

    @Override
    public c_2<File> b(File source, int width, int height, i_2 options) {
        return new FileDataFetcher(source);
    }
}
