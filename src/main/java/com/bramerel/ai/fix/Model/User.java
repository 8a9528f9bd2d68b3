/*
 * Holds a user's profile strings (name, email, username, bio, image URL, id), a token count and a
 * claimed flag. AppTest.store builds one with the full constructor and stores it under
 * Users/<uid>.
 */
package com.bramerel.ai.fix.Model;

public class User {
    private String name, email, username, bio, imageurl, id;
    /**
     * Counts the user's tokens; PostActivity notes that posting spends one, and EditProfileTest
     * checks that saving a profile edit leaves the stored count untouched.
     */
    private int tokens;
    private boolean claimed;

    public User() {
    }

    /**
     * Arguments follow the field order; AppTest.store passes "" for imageurl and false for
     * claimed, so a freshly stored user starts with no image and unclaimed.
     */
    public User(String name, String email, String username, String bio, String imageurl, String id, int tokens, boolean claimed) {
        this.name = name;
        this.email = email;
        this.username = username;
        this.bio = bio;
        this.imageurl = imageurl;
        this.id = id;
        this.tokens = tokens;
        this.claimed = claimed;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getBio() { return bio; }
    public void setBio(String bio) { this.bio = bio; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getTokens() { return tokens; }
    public void setTokens(int tokens) { this.tokens = tokens; }
    public boolean getClaimed() { return claimed; }
    public void setClaimed(boolean claimed) { this.claimed = claimed; }
}
