/*
 * Stand-in for androidx.fragment.app.Fragment under its obfuscated name; is the real Fragment and
 * passes the real callbacks on to the obfuscated ones the app overrides: u = onAttach,
 * w = onCreateView, E = onViewCreated, z = onDestroyView; h() = getActivity, I() = requireContext.
 */
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import h.h_2;

public class x_2 extends Fragment {
    /** The view lifecycle owner while the view exists. */
    public c0_2 X0;
    /** mCalled */
    public boolean L0;

    public x_2() {
        super();
    }

    public void u(h_2 context) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof h_2) {
            u((h_2) context);
        }
    }

    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.X0 = new c0_2(getViewLifecycleOwner());
        return w(inflater, container);
    }

    public void E(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        E(view, savedInstanceState);
    }

    public void z() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        z();
        this.X0 = null;
    }

    /** getActivity */
    public final FragmentActivity h() {
        return getActivity();
    }

    /** requireContext */
    public final Context I() {
        return requireContext();
    }
}
