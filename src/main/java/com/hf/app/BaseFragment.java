package com.hf.app;

/**
 * Shared base class for the app's fragments; it adds nothing yet.
 */
public class BaseFragment extends android.support.v4.app.FragmentActivity {
}
