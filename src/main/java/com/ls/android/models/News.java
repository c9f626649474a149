/*
 * Describes a news-list response: status code, message, and entries that each carry a type,
 * creation time, title, content link, digest and a list of images. Every accessor is abstract.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class News {
  public abstract String msg();

  public abstract int ret();

  public abstract List<New> infoList();

  @AutoGson
  public abstract static class New {
    public abstract String infoType();

    public abstract String createTime();

    public abstract String title();

    public abstract String contentUrl();

    public abstract String digest();

    public abstract List<Image> imgList();

    @AutoGson
    public abstract static class Image {
      public abstract String imgUlr();
    }
  }
}
