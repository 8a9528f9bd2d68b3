// Stand-in for AndroidX Fragment: a platform android.app.Fragment under the support names.
package b.n.d;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return b0(inflater, container, state);
    }

    public View b0(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        V(context);
    }

    public void V(Context context) {
    }

    public Context o() {
        return getContext();
    }

    public p l() {
        return (p) getActivity();
    }

    public p y0() {
        if (l() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return l();
    }

    public Context z0() {
        if (o() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return o();
    }

    public void J0(Intent intent) {
        startActivity(intent);
    }

    public final String K(int id) {
        return getString(id);
    }

    public final Resources G() {
        return getResources();
    }
}
