/*
 * Adds no lifecycle code of its own; rootView stays null until a subclass assigns it.
 */
package com.jalnevo.Sechs.se_bean;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Parent of the tab fragments; each inflates its layout into rootView.
 */
public class BaseFragment extends Fragment {
    protected View rootView;
}
