package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for androidx's FragmentActivity: an Activity whose fragments are the platform's. */
public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
