package com.ixvera.askscience.home.creation.bean;

import java.io.Serializable;

/**
 * One saved draft, handed to the release screens in a Bundle.
 */
public class DraftsBean implements Serializable {
    private int id;
    private int article_id;
    /** 1 article, otherwise small experiment. */
    private int type;
    private String add_time;
    /** List selection state, not from the server. */
    public boolean isSelected;
    private ArticleInfoBean article_info;

    public int getId() {
        return id;
    }

    public int getArticle_id() {
        return article_id;
    }

    public int getType() {
        return type;
    }

    public String getAdd_time() {
        return add_time;
    }

    public ArticleInfoBean getArticle_info() {
        return article_info;
    }

    /**
     * The draft's content.
     */
    public static class ArticleInfoBean implements Serializable {
        private String title;
        private String body;
        private String video_url;
        private String thumb;
        private String img_url;
        private int is_video;
        private int category_id;
        /** Either one URL string or a JSON array of URLs. */
        private Object thumb_url;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getThumb() {
            return thumb;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getIs_video() {
            return is_video;
        }

        public int getCategory_id() {
            return category_id;
        }

        public Object getThumb_url() {
            return thumb_url;
        }
    }
}
