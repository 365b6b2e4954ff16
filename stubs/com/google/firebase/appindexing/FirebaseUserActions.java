// Stand-in for Firebase App Indexing's FirebaseUserActions, which no registry serves here. It keeps
// the actions in progress, in memory, and reports them nowhere.
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/** Records when user actions start and end. */
public class FirebaseUserActions {

  private static FirebaseUserActions instance;

  private final List<Action> actionsInProgress = new ArrayList<>();

  private FirebaseUserActions() {}

  public static synchronized FirebaseUserActions getInstance() {
    if (instance == null) {
      instance = new FirebaseUserActions();
    }
    return instance;
  }

  /** Records that the action started. */
  public synchronized Task<Void> start(Action action) {
    actionsInProgress.add(action);
    return Tasks.forResult(null);
  }

  /** Records that the action ended; it matches a started action that equals it. */
  public synchronized Task<Void> end(Action action) {
    actionsInProgress.remove(action);
    return Tasks.forResult(null);
  }
}
