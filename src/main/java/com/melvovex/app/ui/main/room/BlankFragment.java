/*
 * A placeholder fragment built on the framework android.app.Fragment that inflates fragment_blank.
 * It reads two optional string arguments and requires its host to implement an empty listener
 * interface.
 */
package com.melvovex.app.ui.main.room;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvovex.app.R;

public class BlankFragment extends Fragment {


    /**
     * Both stay null unless an arguments bundle was set; a bundle without a key also gives null
     * for that field.
     */
    private String firstParam;
    private String secondParam;


    private OnFragmentInteractionListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the container attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener throws a RuntimeException,
        // so the host activity must implement it.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment no longer holds the host context.
        listener = null;
    }


    /**
     * Must be implemented by the context this fragment is attached to.
     */
    public interface OnFragmentInteractionListener {
    }

}
