package com.hf.app;

/**
 * Shared base class for the app's fragment-hosting activities; it adds nothing yet.
 */
public class BaseFragmentActivity extends android.support.v4.app.FragmentActivity {
}
