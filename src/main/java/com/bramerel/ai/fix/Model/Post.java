/*
 * Holds a post's id, image URL, description and publisher id as strings. AppTest.post stores a map
 * under Posts/<id> with these same four keys, so such an entry matches these property names.
 */
package com.bramerel.ai.fix.Model;

public class Post {
    private String postid, imageurl, description, publisher;

    public Post() {
    }

    public String getPostid() { return postid; }
    public void setPostid(String postid) { this.postid = postid; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getPublisher() { return publisher; }
    public void setPublisher(String publisher) { this.publisher = publisher; }
}
