/*
 * Maps post kinds to strings via value(); album and photo yield create_album and upload_photo.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum PostType {
 post("post"),
 note("note"),
 link("link"),
 event("event"),
 album("create_album"),
 photo("upload_photo");

 private final String name;

 PostType(String name){
  this.name = name;
  }
  public String value() {
	  return name;
  }
}
