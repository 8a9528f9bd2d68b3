// Stand-in for the tooltip overlay library's text tooltip form: makes the view that shows the tooltip text.
package c.g.b.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class b_2 {
    /** a text colour, b text, c title and d content text appearances, e gravity in its frame. */
    public int a;
    public String b;
    public int c, d, e;

    public View a(Context context, LayoutInflater inflater, ViewGroup parent) {
        TextView text = new TextView(context);
        if (c != 0) text.setTextAppearance(c);
        text.setTextColor(a);
        text.setText(b);
        text.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, e));
        return text;
    }
}
