package androidx.fragment.app;

/** Stand-in for androidx's FragmentManager, over the platform's FragmentManager. */
public class FragmentManager {

    final android.app.FragmentManager platform;

    FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(platform.beginTransaction());
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) platform.findFragmentByTag(tag);
    }
}
