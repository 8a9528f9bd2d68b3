/*
 * Process-wide holder returned by `getInstance`, created lazily under a lock, with mutable
 * `currentUser` and `posts` fields that stay null until something assigns them. It also offers two
 * helpers: turning a Unicode code point into a String, and checking whether the device has a
 * connected network.
 */
package com.bramerel.ai.fix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import b.q.l;

import com.bramerel.ai.fix.Model.Post;
import com.bramerel.ai.fix.Model.User;

import java.util.List;

public class Utils  implements l {

    public static Utils instance;
    public User currentUser = null;
    public List<Post> posts = null;

    /**
     * `synchronized` stops two threads from creating separate instances here, but the public
     * constructor still lets other code create more.
     */
    public static synchronized Utils getInstance() {
        if(instance == null) {
            instance=new Utils();
        }
        return instance;
    }

    public Utils() {
    }

    /**
     * `Character.toChars` returns one char for code points up to U+FFFF and a surrogate pair above
     * that; for example, 0x1F600 yields a two-char String. Invalid code points throw
     * `IllegalArgumentException`.
     */
    public String codePointToString(final int codePoint) {
        final char[] charPair=Character.toChars(codePoint);
        return new String(charPair);
    }

    /**
     * Method that checks whether or not the device is connected to internet.
     */
    @SuppressLint("MissingPermission")
    public boolean isNetworkAvailable(Context mContext) {
        if (mContext == null) return false;

        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            // On Q and later, only an active network with a cellular, Wi-Fi or Ethernet transport
            // counts; null capabilities or any other transport falls through to false. Only the
            // transport is checked, not whether traffic actually reaches the internet.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                // Before Q, the `NetworkInfo` connected flag decides; any exception thrown is
                // swallowed and the method returns false.
                try {
                    NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        return true;
                    }
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

}
