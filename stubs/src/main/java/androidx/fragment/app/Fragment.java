package androidx.fragment.app;

/**
 * Stand-in for androidx's Fragment (an AAR with resources that can't be had here), on top of the platform's own
 * fragments: arguments, the host activity, {@code isAdded()} and {@code onCreateView(..)} are the platform's.
 */
public class Fragment extends android.app.Fragment {
}
