/*
 * Plain mutable holder of track metadata and an artwork bitmap; each getter returns exactly what
 * its setter stored, and every field is null until set.
 */
package callbacks;

import android.graphics.Bitmap;

/**
 * Supplies the title, artist, album and artwork that the InstaPlay music player shows in the
 * media session and its notification.
 */
public class ArtworkProvider {

  private String title;
  private String artist;
  private String album;
  /**
   * Stored by reference; getArtwork returns the same Bitmap object that was set.
   */
  private Bitmap artwork;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getArtist() {
    return artist;
  }

  public void setArtist(String artist) {
    this.artist = artist;
  }

  public String getAlbum() {
    return album;
  }

  public void setAlbum(String album) {
    this.album = album;
  }

  /**
   * Returns the artwork, or null to use the player's default artwork.
   */
  public Bitmap getArtwork() {
    return artwork;
  }

  public void setArtwork(Bitmap artwork) {
    this.artwork = artwork;
  }
}
