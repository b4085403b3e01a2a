package com.melvovex.app.lib.core.components;

import androidx.fragment.app.Fragment;

/**
 * Root of the app's fragments.
 */
public abstract class BaseFragment extends Fragment {
}
