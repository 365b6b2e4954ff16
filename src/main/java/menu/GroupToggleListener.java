/*
 * One-method callback: groupPosition is the index of the group whose indicator was tapped.
 */
package menu;

/**
 * Told by the drawer's menu adapter when the expand indicator of a group is tapped.
 */
public interface GroupToggleListener {

    void onGroupClick(int groupPosition);
}
