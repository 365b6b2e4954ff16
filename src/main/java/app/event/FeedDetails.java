/*
 * Holds display fields for a feed item. Each of the five constructors sets the headline plus a
 * different subset of the other fields. Any field a constructor skips keeps Java's default: null
 * for strings and zero for ints.
 */
package app.event;

public class FeedDetails {

    private String description;
    private String link;
    private String headline;
   private int rank;
    private String thumbnail;
    private String banner;
    private  int score;
    private int sourceRank;
    private String sourceName;

    public FeedDetails(int score, String headline) {
   this.score = score;
        this.headline = headline;

    }

    public String getDescription() {
       return description;
    }

    /**
     * Null unless the object was built with the link, description, rank and headline constructor.
     */
    public String getLink() {
        return link;
    }

    public String getHeadline() {
        return headline;
    }
    /**
     * Zero unless the object was built with the constructor that takes link, description and rank.
     */
    public int getRank() {
    return rank;
    }
    /**
     * Zero unless set by one of the three constructors that take a score argument.
     */
    public int getScore() {
        return score;
    }


    /**
     * Sets source name, source rank and headline; score and rank stay zero.
     */
    public FeedDetails(String sourceName, int sourceRank, String headline) {
        this.sourceName = sourceName;
        this.sourceRank = sourceRank;

        this.headline = headline;
    }

    public FeedDetails(String link, String description, int rank, String headline) {
        this.link = link;
        this.description = description;
        this.rank = rank;
        this.headline = headline;
    }

    public FeedDetails(String sourceName, int sourceRank, int score, String headline) {
        this.score = score;
        this.sourceName = sourceName;
        this.sourceRank = sourceRank;
        this.headline = headline;
    }

    /**
     * The only constructor that sets thumbnail and banner.
     */
    public FeedDetails(int score, String thumbnail, String banner, String headline) {

        this.score = score;
        this.thumbnail = thumbnail;
        this.banner = banner;
        this.headline = headline;
    }
}
