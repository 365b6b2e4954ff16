package app.download;

/**
 * State of a download.
 */
public enum DownloadState {

    /**
     * Lifecycle of one download; FINISHED and FAILED are end states.
     */
    PROGRESS, FINISHED, FAILED;

}
