// Stand-in for hendraanggrian's SocialAutoCompleteTextView: an editable AutoCompleteTextView that lists its #hashtags.
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocialAutoCompleteTextView extends AutoCompleteTextView {
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The hashtags in the text, in order, without the '#'. */
    public List<String> getHashtags() {
        List<String> tags = new ArrayList<>();
        Matcher m = HASHTAG.matcher(getText());
        while (m.find()) tags.add(m.group(1));
        return tags;
    }
}
