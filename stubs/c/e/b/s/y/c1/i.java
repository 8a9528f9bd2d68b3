// Stand-in for Firebase's push id generator: 8 chars of time, then 12 random chars, all sorting by time.
package c.e.b.s.y.c1;

import java.util.Random;

public class i {
    static final String A = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    static final int[] R = new int[12];
    static final Random RND = new Random();
    static long last = -1;

    public static synchronized String a(long now) {
        char[] key = new char[20];
        boolean same = now == last;
        last = now;
        for (int x = 7; x >= 0; x--, now /= 64) key[x] = A.charAt((int) (now % 64));
        if (same) {
            // Same millisecond: count up so the key still sorts after the last one.
            int x = 11;
            while (R[x] == 63) R[x--] = 0;
            R[x]++;
        } else {
            for (int x = 0; x < 12; x++) R[x] = RND.nextInt(64);
        }
        for (int x = 0; x < 12; x++) key[8 + x] = A.charAt(R[x]);
        return new String(key);
    }
}
