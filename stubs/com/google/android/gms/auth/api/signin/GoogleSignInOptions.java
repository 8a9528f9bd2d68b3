// Stand-in for Google sign-in's options: the scopes, account and ids a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import c.e.a.b.b.a.f.c.a_2;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope B = new Scope("openid");
    public static final Scope C = new Scope("email");
    public static final Scope D = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope E = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions F = new GoogleSignInOptions(3, new ArrayList<>(List.of(new Scope("profile"))),
            null, false, false, false, null, null, new HashMap<>(), null);

    public ArrayList<Scope> r;
    public Account s;
    public boolean t_2, u, v;
    public String w, x, z;
    public ArrayList<a_2> y;

    /**
     * The version argument is dropped here, while Google's options keep it as a field.
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCode, boolean forceRefresh, String serverClientId, String hostedDomain,
            Map<Integer, a_2> extensions, String logSessionId) {
        r = scopes;
        s = account;
        t_2 = idTokenRequested;
        u = serverAuthCode;
        v = forceRefresh;
        w = serverClientId;
        x = hostedDomain;
        y = new ArrayList<>(extensions.values());
        z = logSessionId;
    }

    public static Map<Integer, a_2> c0(List<a_2> extensions) {
        Map<Integer, a_2> map = new HashMap<>();
        if (extensions != null) {
            for (a_2 e : extensions) map.put(e.a, e);
        }
        return map;
    }
}
