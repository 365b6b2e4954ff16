/*
 * Singleton helper that performs one fragment transaction per call, always committing with state
 * loss allowed. Only addToStack records a back stack entry and also pushes the fragment onto
 * FragmentStack, so FragmentStack's pop methods find matching entries. replace and add leave both
 * the back stack and FragmentStack untouched.
 */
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
        // Replacing clears the fragments already in the container, and nothing is recorded for a
        // later pop.
        fragManager.beginTransaction()
                .replace(layoutId, fragment, tag)
                .commitAllowingStateLoss();

    }

    // add to back stack
    public void addToStack(final FragmentManager fragmentManager, int layoutId, Fragment fragment, final String tag) {
        FragmentStack fragmentStack = FragmentStack.getInstance();

        // The tag names both the fragment and its back stack entry.
        fragmentManager.beginTransaction()
                .add(layoutId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();

        // The list is updated right after the commit is scheduled, before the transaction has run.
        fragmentStack.add(fragment);
    }

    // add fragment without adding it to the back stack
    public void add(final FragmentManager fragmentManager, int layoutId, Fragment fragment, final String tag) {
        fragmentManager.beginTransaction()
                .add(layoutId, fragment, tag)
                .commitAllowingStateLoss();
    }
}
