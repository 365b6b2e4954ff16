/*
 * Robolectric shadows that let app code open a PDF without the native renderer. The PdfRenderer
 * constructor reads the whole descriptor once and keeps only a page count and one width and
 * height. openPage builds a real Page object, whose own shadowed constructor does nothing, and
 * copies that size into the Page shadow, so every page of a document reports the same size.
 * Rendering paints the whole bitmap white, and DocumentClose closes the descriptor's underlying
 * file when the descriptor itself is closed.
 */
package com.tallatix.android;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the platform's PDF renderer, whose native engine Robolectric does not run: a
 * document is read from its file descriptor, its pages are its "/Type /Page" objects, sized by its
 * first MediaBox, and a page renders as a white sheet. Tests that open documents name it, with
 * its page and {@link DocumentClose}, in their {@code @Config(shadows = ...)}.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

  /**
   * The real renderer, passed to each Page constructor as its owner.
   */
  @RealObject private PdfRenderer real;
  /**
   * Set once by the constructor: the count stays 0 for a file with no page objects, and width and
   * height stay 0 when no MediaBox matches.
   */
  private int pages;
  private int width;
  private int height;

  @Implementation
  protected void __constructor__(ParcelFileDescriptor input) throws IOException {
    // the stream is not closed: the descriptor stays its owner's
    String document = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
    // The ISO-8859-1 decoding above maps each byte to one char, so binary streams in the file
    // never fail to decode and the patterns below see the raw bytes.
    if (!document.startsWith("%PDF-")) {
      throw new IOException("not a PDF document");
    }
    // The \b after Page keeps "/Type /Pages" tree nodes out of the count, and \s* also counts the
    // spaceless "/Type/Page".
    for (Matcher page = Pattern.compile("/Type\\s*/Page\\b").matcher(document); page.find(); ) {
      pages++;
    }
    // Only the first matching box counts, and it needs a 0 0 origin and whole-number corners: "[0
    // 0 612 792]" gives 612 by 792, while a box with decimal corners does not match and find moves
    // on to the next MediaBox.
    Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)").matcher(document);
    if (box.find()) {
      width = Integer.parseInt(box.group(1));
      height = Integer.parseInt(box.group(2));
    }
  }

  @Implementation
  protected int getPageCount() {
    return pages;
  }

  @Implementation
  protected PdfRenderer.Page openPage(int index) {
    // Builds a real Page so callers get the platform type; its constructor runs the empty shadow
    // constructor below, so nothing native runs and the index is never checked against the page
    // count.
    PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
        ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    Page shadow = Shadow.extract(page);
    shadow.width = width;
    shadow.height = height;
    return page;
  }

  /**
   * Nothing to release here: the descriptor stays open for its owner to close.
   */
  @Implementation
  protected void close() {
  }

  /** A page of the document: its size, and a white sheet when rendered. */
  @Implements(PdfRenderer.Page.class)
  public static class Page {
    private int width;
    private int height;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
    }

    @Implementation
    protected int getWidth() {
      return width;
    }

    @Implementation
    protected int getHeight() {
      return height;
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
      // Clip, transform and mode are ignored; the whole destination bitmap is painted white.
      destination.eraseColor(Color.WHITE);
    }

    @Implementation
    protected void close() {
    }
  }

  /**
   * Closes a file descriptor's file: the platform's own close path does not run on this JVM under
   * Robolectric.
   */
  @Implements(ParcelFileDescriptor.class)
  public static class DocumentClose extends ShadowParcelFileDescriptor {
    /**
     * Reads the parent shadow's private file field as a RandomAccessFile and closes it, so the
     * document file is released when the descriptor closes.
     */
    @Implementation
    @Override
    protected void close() throws IOException {
      ((RandomAccessFile) ReflectionHelpers.getField(this, "file")).close();
    }
  }
}
