/*
 * Describes one question thread: status, title, content, state, publish date, attached images and
 * replies, where each reply has its own date, author nickname, type, text and images.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Question {
  public abstract int ret();

  public abstract String title();

  public abstract String content();

  public abstract String state();

  public abstract String faqPubDate();

  public abstract List<Avatar> faqImageList();

  public abstract List<Item> replyList();

  @AutoGson
  public abstract static class Avatar {
    public abstract String imageUrl();
  }


  @AutoGson
  public abstract static class Item {
    public abstract String pubDate();

    public abstract String custNickName();

    public abstract String custType();

    public abstract String content();

    public abstract List<Image> replyImageList();

    /**
     * A separate type from the outer Avatar, although both hold only an image link.
     */
    @AutoGson
    public abstract static class Image {
      public abstract String imageUrl();
    }
  }


}
