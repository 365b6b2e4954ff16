package app.fragment.stack;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentTransactor {

    private static FragmentTransactor instance;

    private FragmentTransactor() {
    }

    public static synchronized FragmentTransactor getInstance() {
        if (instance == null) {
            instance = new FragmentTransactor();
        }
        return instance;
    }

    // replace fragment
    public void replace(final FragmentManager fragManager, int layoutId, Fragment fragment, final String tag) {
        fragManager.n()
                .p(layoutId, fragment, tag)
                .i();

    }

    // add to back stack
    public void addToStack(final FragmentManager fragmentManager, int layoutId, Fragment fragment, final String tag) {
        FragmentStack fragmentStack = FragmentStack.getInstance();

        fragmentManager.n()
                .c(layoutId, fragment, tag)
                .g(tag)
                .i();

        fragmentStack.add(fragment);
    }

    // add fragment without adding it to the back stack
    public void add(final FragmentManager fragmentManager, int layoutId, Fragment fragment, final String tag) {
        fragmentManager.n()
                .c(layoutId, fragment, tag)
                .i();
    }
}
