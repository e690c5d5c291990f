package com.app.markhor.vustudypoint.models;

/**
 * Immutable playlist video with title, thumbnail address and video ID, all set only by the
 * constructor.
 */
public class YoutubeVideoPlayListModel {

    private String Title;
    private String ThumbnailUrl;
    private String VideoID;

    public YoutubeVideoPlayListModel(String title, String thumbnailUrl, String videoID) {
        Title = title;
        ThumbnailUrl = thumbnailUrl;
        VideoID = videoID;
    }

    public String getTitle() {
        return Title;
    }

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public String getVideoID() {
        return VideoID;
    }
}
