/*
 * Holds a view together with a map of captured property values and a list of animators. Two
 * instances are equal when they refer to the same view object and have equal maps, and toString
 * lists every key and value.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {

  public View view;
  public final HashMap values;
  public final ArrayList<Animator2> transitions;

  @Deprecated
  public TransitionValues() {
    this.values = new HashMap();
    this.transitions = new ArrayList<>();
  }

  public TransitionValues(View view) {
    this.values = new HashMap();
    this.transitions = new ArrayList<>();
    this.view = view;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof TransitionValues) {
      TransitionValues that = (TransitionValues) other;
      if (this.view == that.view && this.values.equals(that.values)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // view must be set before hashing, because its hashCode is called directly; the no-argument
    // constructor leaves it null.
    return this.view.hashCode() * 31 + this.values.hashCode();
  }

  @Override
  public final String toString() {
    String result = new StringBuilder("TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n").append("    view = ")
        .append(this.view)
        .append("\n")
        .toString()
        .concat("    values:");
    for (String key : (Set<String>) this.values.keySet()) {
      result = result + "    " + key + ": " + this.values.get(key) + "\n";
    }

    return result;
  }
}
