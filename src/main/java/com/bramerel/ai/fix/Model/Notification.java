/*
 * Holds a notification's user id, text and post id, plus a flag saying whether it refers to a
 * post, with an empty constructor and a getter/setter pair for each field.
 */
package com.bramerel.ai.fix.Model;

public class Notification {
    private String userid, text, postid;
    private boolean isPost;

    public Notification() {
    }

    public String getUserid() { return userid; }
    public void setUserid(String userid) { this.userid = userid; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getPostid() { return postid; }
    public void setPostid(String postid) { this.postid = postid; }
    public boolean isIsPost() { return isPost; }
    public void setIsPost(boolean isPost) { this.isPost = isPost; }
}
