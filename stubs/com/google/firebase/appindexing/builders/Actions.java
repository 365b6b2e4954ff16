// Stand-in for Firebase App Indexing's Actions builders, which no registry serves here.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

import java.util.Objects;

/** Builds common actions. */
public final class Actions {

  private Actions() {}

  /** Returns the action of viewing the content with the given name and url. */
  public static Action newView(String name, String url) {
    return new TypedAction("ViewAction", name, url);
  }

  /** An action of one type on named content; actions with equal fields are equal. */
  private static final class TypedAction implements Action {

    private final String type;
    private final String name;
    private final String url;

    TypedAction(String type, String name, String url) {
      this.type = type;
      this.name = name;
      this.url = url;
    }

    @Override
    public boolean equals(Object other) {
      if (!(other instanceof TypedAction)) {
        return false;
      }
      TypedAction action = (TypedAction) other;
      return type.equals(action.type)
          && Objects.equals(name, action.name)
          && Objects.equals(url, action.url);
    }

    @Override
    public int hashCode() {
      return Objects.hash(type, name, url);
    }
  }
}
