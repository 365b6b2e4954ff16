/*
 * Keeps one process-wide ordered list of fragments that mirrors what was pushed onto a
 * FragmentManager back stack. Callers push through add, which FragmentTransactor.addToStack calls
 * after each commit. The pop methods read the last entry, remove it from the manager, pop the
 * manager's back stack and then drop the entry, keeping both sides in step. reset discards the
 * list and the singleton, so the next getInstance starts empty.
 */
package app.fragment.stack;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class FragmentStack {

    private static FragmentStack instance;
    /**
     * Insertion order is kept, so the last element is the top of the stack and size() - 1 is its
     * index.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    private FragmentStack() {
    }

    private static void clearInstance() {
        if (instance != null)
            instance = null;
    }

    public static FragmentStack getInstance() {
        if (instance == null) {
            instance = new FragmentStack();
        }

        return instance;
    }

    public void add(Fragment fragment) {
        this.fragmentArrayList.add(fragment);
    }

    public void clear() {
        this.fragmentArrayList.clear();
    }

    public Fragment get(int index) {
        if (index > -1 && fragmentArrayList.size() > index) {
            return this.fragmentArrayList.get(index);
        }

        // An out-of-range index, including -1 on an empty stack, yields a fresh Fragment attached
        // to no manager instead of null.
        return new Fragment();
    }

    public ArrayList<Fragment> getFragments() {
        // This is the live list, so changes made by the caller change the stack itself.
        return this.fragmentArrayList;
    }

    public int size() {
        return fragmentArrayList.size();
    }

    public void popLastAllowingStateLoss(FragmentManager fragmentManager){
        Fragment fragment = get(size() - 1);
        fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss();

        // popBackStack only queues the pop, so the back stack may still hold the entry when the
        // list entry is removed on the next line.
        fragmentManager.popBackStack();
        removeAt(size() - 1);
    }

    public void popLast(FragmentManager fragmentManager){
        Fragment fragment = get(size() - 1);
        fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss();

        // The immediate variant runs the pop before returning; removal from the list is then
        // skipped if the list is already empty.
        fragmentManager.popBackStackImmediate();
        if (size() > 0)
            removeAt(size() - 1);
    }

    public void reset() {
        this.fragmentArrayList.clear();
        // After this the instance has no list; only the new instance from getInstance should be
        // used.
        this.fragmentArrayList = null;
        clearInstance();
    }

    public void clearAll(FragmentManager fragmentManager){
        // Each fragment is removed in its own transaction, and back stack entries are not popped
        // here.
        for (Fragment fragment : fragmentArrayList) {
            fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
        this.fragmentArrayList.clear();
    }

    public void removeAt(int index) {
        this.fragmentArrayList.remove(index);
    }
}
