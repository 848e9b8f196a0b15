package com.jalnevo.Sechs.se_bean;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Parent of the tab fragments; each inflates its layout into de_rootView.
 */
public class BaseFragment extends Fragment {
    protected View de_rootView;
}
